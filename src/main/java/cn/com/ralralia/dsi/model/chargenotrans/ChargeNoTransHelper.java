/*
 * Posts a string body as a UTF-8 URL-encoded form and returns the response body decoded as UTF-8,
 * using the inherited httpRequest helper.
 */
package cn.com.ralralia.dsi.model.chargenotrans;

import cn.com.ralralia.common.manager.net.http.HttpClientHelper;
import cn.com.ralralia.common.manager.net.http.Response2StringHandler;

import java.io.IOException;

import org.apache.http.Consts;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

public class ChargeNoTransHelper extends HttpClientHelper {

    public static String jsonPost(String uri, String form, String encode) throws IOException {
        HttpPost httpPost = new HttpPost(uri);
        //以表单形式提交，固定utf-8编码
        httpPost.setEntity(new StringEntity(form, ContentType.create("application/x-www-form-urlencoded", Consts.UTF_8)));
        // Any IOException from the inherited request call reaches the caller unchanged, and the
        // response handler always decodes the body as UTF-8.
        return httpRequest(httpPost, true, 5000, new Response2StringHandler("utf-8"), -1);
    }
}

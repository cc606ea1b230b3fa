/*
 * Sends a string body by HTTP POST and returns the response body decoded as UTF-8, delegating the
 * exchange to the inherited httpRequest helper.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.manager.net.http.HttpClientHelper;
import cn.com.ralralia.common.manager.net.http.Response2StringHandler;

import java.io.IOException;

import org.apache.http.Consts;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

public class QtztHttpHelper extends HttpClientHelper{
	/**
	 * Any IOException raised during the request reaches the caller unchanged.
	 */
	public static String jsonPost(String url,String json,String tokenStrForLogger)throws IOException {
		HttpPost httpPost=new HttpPost(url);
		// The Content-Type header is application/x-www-form-urlencoded with a UTF-8 charset,
		// whatever the body string holds.
		httpPost.setEntity(new StringEntity(json, ContentType.create("application/x-www-form-urlencoded", Consts.UTF_8)));
		return httpRequest(httpPost, true, 5000, new Response2StringHandler("utf-8"), -1);		
	}
}

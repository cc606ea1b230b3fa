/*
 * Posts a message body as UTF-8 form-encoded content with 15-second timeouts and returns the
 * response body read as a UTF-8 string, using the inherited httpRequest.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.manager.net.http.HttpClientHelper;
import cn.com.ralralia.common.manager.net.http.Response2StringHandler;

import java.io.IOException;

import org.apache.http.Consts;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;

/**
 * 签约辅助工具
 */
public class BanSignHelper extends HttpClientHelper {

  /**
   * json报文发送请求，以application/x-www-form-urlencoded的ContentType发送
   * 
   * @param url
   *          请求地址
   * @param content
   *          报文字符串
   * @param charset
   *          未使用
   * @return response
   * @throws IOException
   */
  @SuppressWarnings("deprecation")
  public static String jsonPost(String url, String content, String charset)
      throws IOException {
    // create http post
    HttpPost httpPost = new HttpPost(url);

    // prepare http entity
    StringEntity se = new StringEntity(content, ContentType.create(
        "application/x-www-form-urlencoded", Consts.UTF_8));
    // The content string is sent as given; it is not built from form key-value pairs.
    httpPost.setEntity(se);

    // get request config
    RequestConfig.Builder reqBuilder = RequestConfig.custom();
    // One value, in milliseconds, serves as the socket read, connect and connection-pool wait
    // timeout, so each phase may take up to 15 seconds.
    int timeout = 15000;
    httpPost.setConfig(reqBuilder.setSocketTimeout(timeout)
        .setConnectTimeout(timeout).setConnectionRequestTimeout(timeout).build());
    // do request
    return httpRequest(httpPost, true, 5000,
        new Response2StringHandler("utf-8"), -1);
  }
}

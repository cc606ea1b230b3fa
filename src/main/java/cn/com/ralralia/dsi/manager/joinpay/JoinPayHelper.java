/*
 * Wraps every outbound call in one form POST to the configured root URL. The real target path goes
 * in the "url" field and the payload in "data". The method returns whatever the inherited httpPost
 * yields.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.net.http.HttpClientHelper;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.springframework.stereotype.Component;

@Component
public class JoinPayHelper extends HttpClientHelper {

    /**
     *  url与data作为参数一起发送到JoinPayConstants.joinPayRoot。
     * @param url
     * @param data
     * @return
     * @throws ServiceHandleException
     */
    public static String joinPaySend(String url,String data) throws ServiceHandleException {
        List<NameValuePair> param = new ArrayList<>();
        param.add(new BasicNameValuePair("url",url));
        param.add(new BasicNameValuePair("data",data));
        String ret = null;

        try {
            logger.info("params:"+param.toString());
            // An IOException becomes a socket-failure ServiceHandleException whose message carries
            // the full payload and the cause; the returned string is passed back without checking
            // its content.
            ret = httpPost(JoinPayConstants.joinPayRoot,"utf-8",param,"utf-8");
            return ret;
        } catch (IOException e) {
            e.printStackTrace();
            throw QtkServiceError.SOCKET_FAILED.toHandleException("向汇联通发送失败.文件 :["+data+"]\n Cause By :"+e.getMessage());
        }

    }

    /**
     * Posts an empty data field straight to a path under the root, without the "url" field that
     * joinPaySend adds.
     */
    public static void main(String[] args){
        try {
            List<NameValuePair> param = new ArrayList<>();
            param.add(new BasicNameValuePair("data",""));
            httpPost(JoinPayConstants.joinPayRoot+"/qtkCustomAPI/v1/openAccount.json","utf-8",param,"utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}

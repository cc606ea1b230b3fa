package cn.com.ralralia.common.manager.net.http;

import java.io.IOException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Plain HTTP helpers on Apache HttpClient. Each call uses its own client, closed afterwards.
 * Transport failures surface as IOException; nothing here retries.
 */
public class HttpClientHelper {

    protected static Logger logger = LoggerFactory.getLogger(HttpClientHelper.class);

    /**
     * Posts params as an application/x-www-form-urlencoded body encoded with reqCharset and
     * returns the raw reply body decoded with respCharset.
     */
    public static String httpPost(String url, String reqCharset, List<? extends NameValuePair> params, String respCharset)
            throws IOException {
        HttpPost httpPost = new HttpPost(url);
        httpPost.setEntity(new UrlEncodedFormEntity(params, reqCharset));
        return httpRequest(httpPost, true, 5000, new Response2StringHandler(respCharset), -1);
    }

    /**
     * Executes request and hands the reply to handler.
     *
     * @param applyTimeouts
     *          when true and the request has no RequestConfig of its own, the two timeouts below
     *          are set on it; a config already on the request wins
     * @param connectTimeout
     *          ms for connecting and for leasing a pooled connection, -1 for the system default
     * @param socketTimeout
     *          ms of read inactivity, -1 for the system default
     */
    protected static <T> T httpRequest(HttpUriRequest request, boolean applyTimeouts, int connectTimeout,
            ResponseHandler<? extends T> handler, int socketTimeout) throws IOException {
        if (applyTimeouts && request instanceof HttpRequestBase && ((HttpRequestBase) request).getConfig() == null) {
            ((HttpRequestBase) request).setConfig(RequestConfig.custom().setConnectTimeout(connectTimeout)
                    .setConnectionRequestTimeout(connectTimeout).setSocketTimeout(socketTimeout).build());
        }
        logger.debug("{} {}", request.getMethod(), request.getURI());
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            return client.execute(request, handler);
        }
    }
}

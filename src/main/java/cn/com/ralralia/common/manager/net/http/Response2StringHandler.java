package cn.com.ralralia.common.manager.net.http;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.util.EntityUtils;

/**
 * Returns the reply body decoded with the given charset. A status of 300 or above is reported as
 * an HttpResponseException (an IOException), like a transport failure. No body gives null.
 */
public class Response2StringHandler implements ResponseHandler<String> {

    private final String charset;

    public Response2StringHandler(String charset) {
        this.charset = charset;
    }

    @Override
    public String handleResponse(HttpResponse response) throws IOException {
        StatusLine status = response.getStatusLine();
        HttpEntity entity = response.getEntity();
        if (status.getStatusCode() >= 300) {
            EntityUtils.consume(entity);
            throw new HttpResponseException(status.getStatusCode(), status.getReasonPhrase());
        }
        return entity == null ? null : EntityUtils.toString(entity, charset);
    }
}

package cn.com.ralralia.common.manager.net.http.binclient;

import cn.com.ralralia.common.pub.json.ObjectMapperBuilder;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.util.EntityUtils;

/**
 * Reads a file-service reply (a JSON body, UTF-8) into an instance of the given class. Unknown
 * properties are ignored.
 */
public class Response2Modelhandler<T> {

    private static final ObjectMapper MAPPER = ObjectMapperBuilder.create().build();

    private final Class<T> clazz;

    public Response2Modelhandler(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * A status other than 200, an empty body or a body that is not a T gives ApiRequestException.
     * A failure while reading the body is an IOException.
     */
    public T handleResponse(HttpResponse response) throws IOException, ApiRequestException {
        int status = response.getStatusLine().getStatusCode();
        HttpEntity entity = response.getEntity();
        if (status != HttpStatus.SC_OK) {
            EntityUtils.consume(entity);
            throw new ApiRequestException("服务返回HTTP状态" + status + ":" + response.getStatusLine().getReasonPhrase());
        }
        String body = entity == null ? null : EntityUtils.toString(entity, StandardCharsets.UTF_8);
        if (body == null || body.trim().isEmpty()) {
            throw new ApiRequestException("服务返回内容为空");
        }
        try {
            return MAPPER.readValue(body, clazz);
        } catch (JsonProcessingException e) {
            throw new ApiRequestException("服务返回内容无法解析为" + clazz.getSimpleName() + ":" + body, e);
        }
    }
}

/*
 * Reads JSON text into objects with one shared mapper; null or blank text yields null rather than
 * an error.
 */
package cn.com.ralralia.common.pub.json;

import cn.com.ralralia.common.pub.StringTools;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * JSON reading with one shared mapper from ObjectMapperBuilder.
 */
public class JsonTools {

    protected static ObjectMapper objectMapper = ObjectMapperBuilder.create().build();

    public static <T> T json2Object(String json, Class<T> clazz) throws IOException {
        if (!StringTools.hasText(json)) {
            return null;
        }
        // Unknown properties are skipped; malformed text or a type mismatch surfaces as an
        // IOException.
        return objectMapper.readValue(json, clazz);
    }
}

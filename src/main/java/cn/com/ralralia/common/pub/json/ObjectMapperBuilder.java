package cn.com.ralralia.common.pub.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * Builds the project's Jackson mapper: java.time as ISO text, unknown properties ignored on read,
 * and beans without properties written as {}.
 */
public class ObjectMapperBuilder {

    private ObjectMapperBuilder() {
    }

    public static ObjectMapperBuilder create() {
        return new ObjectMapperBuilder();
    }

    /**
     * A new mapper on every call, so callers may configure it further.
     */
    public ObjectMapper build() {
        ObjectMapper mapper = new ObjectMapper();
        configure(mapper);
        return mapper;
    }

    /**
     * Applies the settings of build() to a mapper of another format (e.g. an XmlMapper).
     */
    public <M extends ObjectMapper> M build(M mapper) {
        configure(mapper);
        return mapper;
    }

    private static void configure(ObjectMapper mapper) {
        mapper.registerModule(new JavaTimeModule());
        mapper.disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
        mapper.disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }
}

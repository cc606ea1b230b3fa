package cn.com.ralralia.common.entity;

import cn.com.ralralia.common.pub.json.ObjectMapperBuilder;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;

import org.springframework.beans.PropertyAccessorFactory;

/**
 * Base of the message beans exchanged with partner systems. Their JSON leaves out null values
 * and lists the keys alphabetically, e.g. {"cardNo":"1","data":{"a":"x"},"money":2.0}.
 */
public class BaseEntity {

    private static final ObjectMapper MAPPER = ObjectMapperBuilder.create().build()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    static {
        MAPPER.setConfig(MAPPER.getSerializationConfig().with(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY));
    }

    public BaseEntity() {
    }

    public String toJson() {
        try {
            return MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The JSON form, so a request or reply stored as text (CheckContractdDetail) holds its content.
     */
    @Override
    public String toString() {
        return toJson();
    }

    /**
     * Reads the bean property propertyName through its getter, as a type (null for a null
     * value). An unknown property or a value of another type throws a RuntimeException.
     */
    public <T> T getPropertyValue(Class<T> type, String propertyName) {
        return type.cast(PropertyAccessorFactory.forBeanPropertyAccess(this).getPropertyValue(propertyName));
    }
}

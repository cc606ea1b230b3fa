package cn.com.ralralia.common.model;

import cn.com.ralralia.common.pub.json.ObjectMapperBuilder;
import cn.com.ralralia.common.validation.MyViolationException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

/**
 * Base of the plain models: JSON via Jackson (honouring @JsonIgnore and @JsonInclude) and Bean
 * Validation of the field constraints.
 */
public class BaseModel {

    private static final ObjectMapper MAPPER = ObjectMapperBuilder.create().build();

    public String toJson() {
        try {
            return MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Unknown properties are ignored; text that is not JSON of clazz throws UncheckedIOException.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return MAPPER.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Checks the constraint annotations of this object and throws one MyViolationException
     * carrying every violation, if there is any.
     */
    public void valid() {
        Set<ConstraintViolation<BaseModel>> result = ValidatorHolder.VALIDATOR.validate(this);
        if (result.isEmpty()) {
            return;
        }
        MyViolationException mve = new MyViolationException();
        for (ConstraintViolation<BaseModel> v : result) {
            mve.addViolation(v.getPropertyPath().toString(), v.getMessage());
        }
        throw mve;
    }

    /** Built on first use, so models that are never validated need no validation provider. */
    private static class ValidatorHolder {
        private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();
    }
}

package cn.com.ralralia.dsi.manager.util;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validator of {@link TimeValidate}. Parsing is strict: out-of-range fields such as month 13 or
 * February 30 fail, and so does any trailing text.
 */
public class TimeValidator implements ConstraintValidator<TimeValidate, String> {

    private DateTimeFormatter formatter;

    @Override
    public void initialize(TimeValidate constraint) {
        this.formatter = constraint.type().getFormatter();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        try {
            formatter.parse(value);
            return true;
        } catch (DateTimeParseException e) {
            return false;
        }
    }
}

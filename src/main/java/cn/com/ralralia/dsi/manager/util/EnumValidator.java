/*
 * Validates Integer fields marked EnumValidate: initialize compiles the regexp once, and isValid
 * matches each value's decimal text against it.
 */
package cn.com.ralralia.dsi.manager.util;

import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validator of {@link EnumValidate}.
 */
public class EnumValidator implements ConstraintValidator<EnumValidate, Integer> {

    private Pattern pattern;

    @Override
    public void initialize(EnumValidate constraint) {
        this.pattern = Pattern.compile(constraint.regexp());
    }

    @Override
    public boolean isValid(Integer value, ConstraintValidatorContext context) {
        // matches() needs the whole text, so with "(1|2)" the value 12 fails.
        return value == null || pattern.matcher(value.toString()).matches();
    }
}

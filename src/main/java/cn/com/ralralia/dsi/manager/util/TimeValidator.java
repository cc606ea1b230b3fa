/*
 * Validates String fields marked TimeValidate: initialize keeps the pattern of the chosen
 * TimeType, and isValid hands each value and that pattern to QTKUtils.isTimeVaild.
 */
package cn.com.ralralia.dsi.manager.util;

import cn.com.ralralia.dsi.model.util.QTKUtils;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validator of {@link TimeValidate}.
 */
public class TimeValidator implements ConstraintValidator<TimeValidate, String> {

    private String pattern;

    @Override
    public void initialize(TimeValidate constraint) {
        // For example, type DATE gives yyyy-MM-dd.
        this.pattern = constraint.type().getPattern();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        return value == null || QTKUtils.isTimeVaild(value, pattern);
    }
}

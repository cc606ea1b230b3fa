package cn.com.ralralia.dsi.manager.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The field text must parse as a date or date-time in the form of type (QTKUtils.isTimeVaild).
 * A null value passes; pair it with @NotNull when the field is required.
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = TimeValidator.class)
public @interface TimeValidate {

    TimeType type();

    String message();

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    enum TimeType {
        /** yyyy-MM-dd'T'HH:mm:ss, e.g. 2018-09-03T12:48:59 */
        DATE_TIME("yyyy-MM-dd'T'HH:mm:ss"),
        /** yyyy-MM-dd, e.g. 2018-09-03 */
        DATE("yyyy-MM-dd");

        private final String pattern;

        TimeType(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }
}

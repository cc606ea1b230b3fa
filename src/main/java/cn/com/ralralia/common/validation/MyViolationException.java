package cn.com.ralralia.common.validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects validation failures by property; a property may carry several messages. Thrown once
 * all checks have run, so the caller sees every bad field at once.
 */
public class MyViolationException extends RuntimeException {

    private static final long serialVersionUID = -1760305283432935717L;

    private final Map<String, List<String>> violations = new LinkedHashMap<>();

    public MyViolationException() {
        super();
    }

    public MyViolationException addViolation(String property, String message) {
        violations.computeIfAbsent(property, k -> new ArrayList<>()).add(message);
        return this;
    }

    public boolean hasViolation() {
        return !violations.isEmpty();
    }

    /**
     * Messages by property, in the order they were added.
     */
    public Map<String, List<String>> getViolations() {
        return Collections.unmodifiableMap(violations);
    }

    /**
     * For example "cardId:不能为空;startDate:格式错误".
     */
    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> e : violations.entrySet()) {
            for (String message : e.getValue()) {
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append(e.getKey()).append(':').append(message);
            }
        }
        return sb.toString();
    }
}

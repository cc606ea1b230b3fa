package cn.com.ralralia.common.pub.dao;

import cn.com.ralralia.common.pub.StringTools;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an HQL text and its named parameters clause by clause.
 */
public class HqlBuilder {

    private final StringBuilder hql;

    private final Map<String, Object> parameters = new LinkedHashMap<>();

    public HqlBuilder(String baseHql) {
        this.hql = new StringBuilder(baseHql);
    }

    /**
     * Appends clause as it is. Nothing in it is read as a parameter, so quoted literals such as
     * 'HH24:mi:ss' are safe.
     */
    public HqlBuilder append(String clause) {
        hql.append(clause);
        return this;
    }

    /**
     * Appends clause with one named parameter, its name taken from the first ":name" outside
     * quotes. The clause is dropped when value is null, a blank String or an empty Collection.
     * A Collection stays a Collection, to be bound as a list.
     */
    public HqlBuilder append(String clause, Object value) {
        if (value == null
                || (value instanceof String && !StringTools.hasText((String) value))
                || (value instanceof Collection && ((Collection<?>) value).isEmpty())) {
            return this;
        }
        hql.append(clause);
        parameters.put(parameterName(clause), value);
        return this;
    }

    public String getHql() {
        return hql.toString();
    }

    /**
     * The parameters in the order they were appended.
     */
    public Map<String, Object> getParameters() {
        return parameters;
    }

    private static String parameterName(String clause) {
        boolean quoted = false;
        for (int i = 0; i < clause.length() - 1; i++) {
            char c = clause.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && c == ':' && Character.isJavaIdentifierStart(clause.charAt(i + 1))) {
                int end = i + 1;
                while (end < clause.length() && Character.isJavaIdentifierPart(clause.charAt(end))) {
                    end++;
                }
                return clause.substring(i + 1, end);
            }
        }
        throw new IllegalArgumentException("no named parameter in clause: " + clause);
    }
}

package cn.com.ralralia.dsi.model.doris;

import org.apache.http.NameValuePair;

/**
 * One form field posted to the Doris order system.
 */
public class DorisParam implements NameValuePair {

    private final String name;
    private final String value;

    public DorisParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}

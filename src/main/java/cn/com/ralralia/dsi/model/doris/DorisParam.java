package cn.com.ralralia.dsi.model.doris;

import org.apache.http.message.BasicNameValuePair;

/**
 * One form field posted to the Doris order system.
 */
public class DorisParam extends BasicNameValuePair {

    public DorisParam(String name, String value) {
        super(name, value);
    }
}

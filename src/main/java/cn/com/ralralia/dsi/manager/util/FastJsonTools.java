package cn.com.ralralia.dsi.manager.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * fastjson helpers.
 */
public class FastJsonTools {

    /**
     * Returns the top-level property of a JSON object as a string, so a numeric 0 gives "0". A
     * missing property or a null json gives null.
     */
    public static String getPropertyValueFromJsonData(String property, String json) {
        JSONObject object = JSON.parseObject(json);
        return object == null ? null : object.getString(property);
    }
}

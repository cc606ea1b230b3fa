package cn.com.ralralia.dsi.manager.util;

import cn.com.ralralia.dsi.model.util.QTKUtils;

/**
 * fastjson helpers.
 */
public class FastJsonTools {

    /**
     * Returns the top-level property of a JSON object as a string, so a numeric 0 gives "0"
     * (QTKUtils.getPropertyValueFromJsonData).
     */
    public static String getPropertyValueFromJsonData(String property, String json) {
        return QTKUtils.getPropertyValueFromJsonData(property, json);
    }
}

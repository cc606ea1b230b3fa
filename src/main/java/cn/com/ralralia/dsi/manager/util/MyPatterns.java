package cn.com.ralralia.dsi.manager.util;

import java.util.regex.Pattern;

/**
 * Text format checks.
 */
public class MyPatterns {

    private static final Pattern INT_PATTERN = Pattern.compile("\\d+");

    /**
     * True when the text is one or more digits and nothing else. null and "" give false.
     */
    public static boolean checkIntRege(String text) {
        return text != null && INT_PATTERN.matcher(text).matches();
    }
}

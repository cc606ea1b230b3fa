package cn.com.ralralia.common.pub;

/**
 * String checks.
 */
public class StringTools {

    /**
     * True when text holds at least one non-whitespace character. Null, "" and whitespace-only
     * text give false.
     */
    public static boolean hasText(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}

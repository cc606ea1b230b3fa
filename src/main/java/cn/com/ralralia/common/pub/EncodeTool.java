package cn.com.ralralia.common.pub;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 encoding.
 */
public class EncodeTool {

    public static byte[] decodeBase64(String text) {
        return Base64.getDecoder().decode(text);
    }

    /**
     * Base64 of the UTF-8 bytes of text.
     */
    public static String encodeBase64UTF8(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}

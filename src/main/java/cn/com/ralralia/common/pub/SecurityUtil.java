package cn.com.ralralia.common.pub;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing of text.
 */
public class SecurityUtil {

    public enum HashType {
        MD5("MD5");

        private final String algorithm;

        HashType(String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return algorithm;
        }
    }

    /**
     * Hashes the bytes of text in charset and returns the digest as hex, upper case when upper is
     * true, else lower case.
     */
    public static String encryptStr(String text, HashType type, String charset, boolean upper) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(type.getAlgorithm());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] hash = digest.digest(text.getBytes(Charset.forName(charset)));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            hex.append(String.format(upper ? "%02X" : "%02x", b & 0xff));
        }
        return hex.toString();
    }
}

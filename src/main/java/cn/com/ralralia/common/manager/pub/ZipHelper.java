package cn.com.ralralia.common.manager.pub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * GZIP for text. The compressed bytes are carried as an ISO-8859-1 string (one char per byte), so
 * the result survives a UTF-8 round trip and can be Base64-encoded by the caller.
 */
public class ZipHelper {

    /**
     * Gzips the UTF-8 bytes of text and returns them as an ISO-8859-1 string.
     */
    public static String compress(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /**
     * Reverses compress: the ISO-8859-1 bytes are gunzipped and read as UTF-8.
     */
    public static String uncompress(String zipped) throws IOException {
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(zipped.getBytes(StandardCharsets.ISO_8859_1)))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = gzip.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}

package cn.com.ralralia.dsi.manager.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Unique strings for request ids.
 */
public class UniqueStrUtils {

    private static final DateTimeFormatter FORMATTER =
            DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS").withZone(ZoneId.systemDefault());

    private static long lastMillis;

    /**
     * Returns the current time as 17 digits, yyyyMMddHHmmssSSS. Within this process no value is
     * returned twice: a call in the same millisecond as the previous one gets the next millisecond.
     */
    public static synchronized String getUniqueTimeStr() {
        long now = System.currentTimeMillis();
        lastMillis = now > lastMillis ? now : lastMillis + 1;
        return FORMATTER.format(Instant.ofEpochMilli(lastMillis));
    }
}

package cn.com.ralralia.dsi.manager.packagebill;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Bill list numbers.
 */
public class UniqueListNoStringUtil {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

    /**
     * Returns the current time as 17 digits (yyyyMMddHHmmssSSS) followed by 6 random digits.
     */
    public static String genearteTimeStampRandom() {
        int random = ThreadLocalRandom.current().nextInt(1000000);
        return LocalDateTime.now().format(FORMATTER) + String.format("%06d", random);
    }
}

package cn.com.ralralia.dsi.manager.ygz.util;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.EnumMap;
import java.util.Map;

/**
 * Time stamps for the "<>" part of the upload file names, e.g.
 * BASIC_CARDUPLOAD_REQ_52_20180903124859240.json.
 */
public class YgzFileTimeStampGenerator {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

    /** Last stamp handed out per transfer type. */
    private static final Map<NioTransferType, LocalDateTime> LAST_STAMPS = new EnumMap<>(NioTransferType.class);

    /**
     * Returns now as 17 digits, yyyyMMddHHmmssSSS. Calls for the same type never get the same
     * stamp: when now is not after the last stamp of that type, the last stamp plus one
     * millisecond is used, so two files of one type cannot share a name.
     */
    public static synchronized String syncCreateTimeStampStr(NioTransferType type, LocalDateTime now) {
        LocalDateTime stamp = now.truncatedTo(ChronoUnit.MILLIS);
        LocalDateTime last = LAST_STAMPS.get(type);
        if (last != null && !stamp.isAfter(last)) {
            stamp = last.plus(1, ChronoUnit.MILLIS);
        }
        LAST_STAMPS.put(type, stamp);
        return stamp.format(FORMATTER);
    }
}

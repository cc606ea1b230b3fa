/*
 * Carries a card package change: card number, package number and enable time. from reads JSON or
 * XML according to the file suffix. valid runs the shared checks and requires all three fields. It
 * then parses enableTime with one shared strict formatter and stores the reformatted text, so
 * getEnableTime may return different text before and after valid.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CardPackageChangeRequest extends CommQtkRequset {
    private String cardId;
    private Integer packageNum;
    private String enableTime;

    public static final String TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * A single formatter is shared by every instance and returned by getDf. SimpleDateFormat keeps
     * mutable parse state, so valid uses it only while holding its lock.
     */
    private static final SimpleDateFormat df = new SimpleDateFormat(TIME_PATTERN);

    public static CardPackageChangeRequest from(InputStream inputStream, String fileName)
            throws ServiceHandleException {
        String fileSuffix = extractSuffix(fileName);
        switch (fileSuffix) {
        case "json":
            return json2Request(CardPackageChangeRequest.class, inputStream);
        case "xml":
            return xml2Request(CardPackageChangeRequest.class, inputStream);
        default:
            throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
        }
    }

    @Override
    public CardPackageChangeRequest valid() throws ServiceHandleException {
        commonValid();
        if (cardId == null || cardId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡片编号不能为空");
        }
        if (packageNum == null) {
            throw QtkServiceError.VALID_FAILED.toHandleException("套餐编号不能为空");
        }
        // Only null is rejected here. An empty string falls through to the parse, which throws
        // ParseException and reports it as a format error.
        if (enableTime == null) {
            throw QtkServiceError.VALID_FAILED.toHandleException("启用时间不能为空");
        }
        try {
            // Holding df's lock makes setLenient, parse and format act as one step for concurrent
            // requests. Non-lenient mode rejects out-of-range values such as month 13 instead of
            // rolling them into the next year.
            synchronized (df) {
                df.setLenient(false);
                Date parse = df.parse(enableTime);
                // The parsed Date is written back in the pattern's form, normalising the text. For
                // example, a one-digit hour such as T9:05:00 is stored as T09:05:00.
                enableTime = df.format(parse);
            }
        } catch (ParseException e) {
            throw QtkServiceError.FOMAT_FAILED.toHandleException("时间无法转换为  yyyy-MM-DDTHH:mm:ss ");
        }
        return this;
    }

    public Integer getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(Integer packageNum) {
        this.packageNum = packageNum;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public static SimpleDateFormat getDf() {
        return df;
    }
}

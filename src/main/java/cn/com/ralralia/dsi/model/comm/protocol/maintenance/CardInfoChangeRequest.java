/*
 * Carries a card information change keyed by cardId, with optional vehicle, package and expiry
 * values. from reads JSON or XML according to the file suffix. valid runs the shared checks and
 * requires cardId. Only when expireTime has content does it test that value against a date-time
 * pattern.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 卡信息修改
 *
 */
public class CardInfoChangeRequest extends CommQtkRequset {

    private String cardId;
    private String vehicleId;
    /**
     * packageNum and vehicleId are carried but never checked by valid.
     */
    private Integer packageNum;
    private String expireTime;

    public static CardInfoChangeRequest from(InputStream inputStream, String fileName)
            throws ServiceHandleException {
        String fileSuffix = extractSuffix(fileName);
        switch (fileSuffix) {
        case "json":
            return json2Request(CardInfoChangeRequest.class, inputStream);
        case "xml":
            return xml2Request(CardInfoChangeRequest.class, inputStream);
        default:
            throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
        }
    }

    public CardInfoChangeRequest valid() throws ServiceHandleException {
        commonValid();
        if (cardId == null || cardId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡片编号不能为空");
        }
        // A null or empty expireTime skips the format test, so the expiry is optional.
        if (expireTime != null && !expireTime.isEmpty()) {
            // A fresh formatter is built on each call, so no formatter state is shared between
            // threads. The parsed Date is discarded and expireTime keeps its original text.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            try {
                formatter.parse(expireTime);
            } catch (ParseException e) {
                // A parse failure is reported as FOMAT_FAILED rather than VALID_FAILED, unlike the
                // missing-cardId case above.
                throw QtkServiceError.FOMAT_FAILED
                        .toHandleException("卡到期时间格式错误！格式应为yyyy-MM-dd'T'HH:mm:ss");
            }
        }

        return this;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Integer getPackageNum() {
        return packageNum;
    }

    public void setPackageNum(Integer packageNum) {
        this.packageNum = packageNum;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }


}

/*
 * Carries a confirmation of a card information change, identified by card number and change record
 * id. It also carries optional plate, colour, expiry, customer and user fields. from reads JSON or
 * XML according to the file suffix. valid runs the shared checks, then requires cardId and
 * cosRecordId, and returns this.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardInfoChangeConfirmByCosRequest extends CommQtkRequset {

    private String cardId;  //卡片编号                必填
    /**
     * valid requires this field through hasText, whereas cardId is checked with null and isEmpty.
     * The fields declared below it are not checked at all.
     */
    private String cosRecordId;
    private String vehiclePlateColor;   // 车牌颜色
    /**
     * Kept as plain text. Unlike CardInfoChangeRequest, no date pattern is enforced on it here.
     */
    private String expireTime;          // 到期时间
    private String customerName;        // 客户姓名
    private String customerIdNum;       // 客户证件号
    private String vehiclePlate;        // 车牌号码
    /**
     * This userId has no length rule, unlike the 17-character check in UserInfoQueryRequest.
     */
    private String userId;        // 用户编号

    public CardInfoChangeConfirmByCosRequest valid() throws ServiceHandleException {
        commonValid();
        // A cardId made only of spaces passes, because isEmpty counts spaces as content.
        if (cardId == null || cardId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡片编号不能为空");
        }

        // Checked only after cardId, so a request missing both reports the cardId error first.
        if (!hasText(cosRecordId)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡信息修改订单号不能为空");
        }

        return this;
    }

    public static CardInfoChangeConfirmByCosRequest from(InputStream inputStream, String fileName)
            throws ServiceHandleException {
        String fileSuffix = extractSuffix(fileName);
        switch (fileSuffix) {
            case "json":
                return json2Request(CardInfoChangeConfirmByCosRequest.class, inputStream);
            case "xml":
                return xml2Request(CardInfoChangeConfirmByCosRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
        }
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCosRecordId() {
        return cosRecordId;
    }

    public void setCosRecordId(String cosRecordId) {
        this.cosRecordId = cosRecordId;
    }

    public String getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    public void setVehiclePlateColor(String vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerIdNum() {
        return customerIdNum;
    }

    public void setCustomerIdNum(String customerIdNum) {
        this.customerIdNum = customerIdNum;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

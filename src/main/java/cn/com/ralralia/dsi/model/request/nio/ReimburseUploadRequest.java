/*
 * Reimbursement upload request carrying the business order id, refund amount, card number and user
 * id. It is sent as REIMBURSEUPLOAD and filled through setters.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

public class ReimburseUploadRequest extends NioRequest {

    public ReimburseUploadRequest(){
        // Binds every instance to the REIMBURSEUPLOAD transfer type in NioRequest.
        super(NioTransferType.REIMBURSEUPLOAD);
    }

    // 业务单号
    private String id;
    // 退款金额
    private Long fee;
    // 通卡CPU卡号
    private String cardId;
    // 用户ID
    private String userId;

    public String getId() {
        return id;
    }

    /**
     * fee is a boxed Long, so it stays null until set; no unit or range is checked here.
     */
    public Long getFee() {
        return fee;
    }

    public String getCardId() {
        return cardId;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

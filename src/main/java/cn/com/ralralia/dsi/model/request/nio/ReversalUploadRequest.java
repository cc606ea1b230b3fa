/*
 * Reversal upload request naming the business order, the operation time and the card number, sent
 * as REVERSALUPLOAD.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

public class ReversalUploadRequest extends NioRequest{

    public ReversalUploadRequest(){
        // Sets the transfer type once for every instance.
        super(NioTransferType.REVERSALUPLOAD);
    }
    // 业务订单号
    private String id;
    // 操作时间
    private String effectiveTime;
    // 通卡CPU卡号
    private String cardId;

    public String getId() {
        return id;
    }

    /**
     * effectiveTime is plain text; its format is not checked here and is sent as given.
     */
    public String getEffectiveTime() {
        return effectiveTime;
    }

    public String getCardId() {
        return cardId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}

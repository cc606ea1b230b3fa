/*
 * Reversal upload request without the card number, holding just the business order id and the
 * operation time, under the same REVERSALUPLOAD type as ReversalUploadRequest.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

public class ReversalUploadV2Request extends NioRequest{

    public ReversalUploadV2Request(){
        // Shares REVERSALUPLOAD with ReversalUploadRequest; the shape of the body is the only
        // difference.
        super(NioTransferType.REVERSALUPLOAD);
    }
    // 业务订单号
    private String id;
    // 操作时间
    private String effectiveTime;



    public String getId() {
        return id;
    }

    public String getEffectiveTime() {
        return effectiveTime;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }


}

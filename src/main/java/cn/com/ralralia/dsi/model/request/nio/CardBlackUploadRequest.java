/*
 * Carries one card blacklist entry for upload. The constructor fixes the NioRequest transfer type
 * to CARDBLACKLISTUPLOAD, and the fields are plain properties with no validation annotations,
 * unlike ObuUploadRequest.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

/**
 * 卡黑名单数据上传请求   CARDBLACKLISTUPLOADREQ
 * 
 */
public class CardBlackUploadRequest extends NioRequest {


    public CardBlackUploadRequest() {
        // Every instance gets this transfer type at construction, before any field is set.
        super(NioTransferType.CARDBLACKLISTUPLOAD);
    }

    private String issuerId;    //机构ID  String(11)
    private String creationTime;//生成时间  String(20)
    /**
     * type and status are boxed Integers, so an unset value stays null. ObuBlackUploadRequest uses
     * primitive ints for the same fields, which default to 0.
     */
    private Integer type;       //卡片介质类型   static.cardType
    private String cardId;      //卡片卡面号
    private Integer status;     //更新状态   static.updateStatus

    public String getIssuerId() {
        return issuerId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public Integer getType() {
        return type;
    }

    public String getCardId() {
        return cardId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

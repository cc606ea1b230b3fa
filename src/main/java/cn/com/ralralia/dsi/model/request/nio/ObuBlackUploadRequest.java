/*
 * Carries one OBU blacklist entry for upload, with the transfer type fixed to OBUBLACKLISTUPLOAD
 * in the constructor. The fields are plain properties without validation, and only obuId has its
 * JSON key renamed.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * OBU黑名单数据上传请求   OBUBLACKLISTUPLOADREQ
 * 
 */
public class ObuBlackUploadRequest extends NioRequest {

    public ObuBlackUploadRequest() {
        super(NioTransferType.OBUBLACKLISTUPLOAD);
    }

    private String issuerId;        //机构ID
    private String creationTime;    //生成时间
    /**
     * Jackson reads and writes this field under the key OBUId; without the annotation the key
     * would be obuId.
     */
    @JsonProperty("OBUId")
    private String obuId;           //OBUID  String(8~16)
    /**
     * Primitive ints, so an unset type or status is 0 rather than null.
     */
    private int type;               //签发方式  static.issueType
    private int status;             //更新状态  static.updateState

    public String getIssuerId() {
        return issuerId;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public String getObuId() {
        return obuId;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
    }

    public void setObuId(String obuId) {
        this.obuId = obuId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

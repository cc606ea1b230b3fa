/*
 * Represents one OBU blacklist record for upload. It is created with the OBUBLACKLISTUPLOAD
 * service type and serialized with null fields omitted. Its obuId field is read and written in
 * JSON under the name OBUId. toNioRequest maps the record onto an ObuBlackUploadRequest for NIO
 * transfer.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import cn.com.ralralia.dsi.entity.dict.DataSource;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;
import cn.com.ralralia.dsi.model.request.nio.ObuBlackUploadRequest;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 上传OBU黑名单数据<br>
 * 
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ObuBlackListUpload extends AbsTransModel {

	public ObuBlackListUpload() {
		super(QtkServiceType.OBUBLACKLISTUPLOAD);
	}

	/**
	 * 发行方识别ID<br>
	 * 长度≤256长度
	 */
	private String issuerId;
	/**
	 * 创建时间(ISO8601)
	 */
	private String creationTime;
	/**
	 * OBU标签识别ID
	 */
	@JsonProperty("OBUId")
	private String obuId;
	/**
	 * 记录类型<br>
	 * 0-正式黑名单<br>
	 * 1-临时黑名单
	 */
	private Integer type;
	/**
	 * 数据状态
	 */
	private Integer status;

	public void setIssuerId(String issuerId) {
		this.issuerId = issuerId;
	}

	public String getIssuerId() {
		return this.issuerId;
	}

	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}

	public String getCreationTime() {
		return this.creationTime;
	}

	public void setObuId(String obuId) {
		this.obuId = obuId;
	}

	public String getObuId() {
		return this.obuId;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return this.type;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return this.status;
	}

	/**
	 * origin must not be null, because its toString() becomes the data source. The service and
	 * transfer types are always the OBU blacklist values. Issuer, creation time, OBU ID, type and
	 * status are copied unchanged, nulls included.
	 */
	public ObuBlackUploadRequest toNioRequest(DataSource origin) {
		ObuBlackUploadRequest nioRequest = new ObuBlackUploadRequest();
		nioRequest.setObuId(this.obuId);
		nioRequest.setCreationTime(this.creationTime);
		nioRequest.setDataSource(origin.toString());
		nioRequest.setIssuerId(this.issuerId);
		nioRequest.setServiceType(QtkServiceType.OBUBLACKLISTUPLOAD);
		nioRequest.setStatus(this.status);
		nioRequest.setTransferType(NioTransferType.OBUBLACKLISTUPLOAD);
		nioRequest.setType(this.type);
		return nioRequest;
	}
}

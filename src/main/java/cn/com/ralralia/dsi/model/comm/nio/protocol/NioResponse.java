/*
 * Base response for the wired transfer protocol. The response and request filenames, status code,
 * status, error text and raw response JSON are all JsonIgnore, so parsing a JSON body fills only
 * subclass fields. NioTransferResponse.toNioResponse builds an instance from the body and then
 * copies the filename, error text, status code and raw JSON in through the setters.
 */
package cn.com.ralralia.dsi.model.comm.nio.protocol;

import cn.com.ralralia.qtk.entity.dict.CommonStatus;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class NioResponse extends AbstractNioProtocol {

	@JsonIgnore
    private String filename; // 响应文件名

	@JsonIgnore
    private String statusCode; // 状态码
	
	/**
	 * toNioResponse sets neither status nor reqFileName, so they stay null unless they are set
	 * elsewhere.
	 */
	@JsonIgnore
    private CommonStatus status; // 状态
	
	@JsonIgnore
    private String errorMsg; // 错误描述 用于补充确认状态信息或者失败原因
	
	
	@JsonIgnore
	private String reqFileName; //请求文件名

	@JsonIgnore
	private String responseJson; //返回时的json

	public String getResponseJson() {
		return responseJson;
	}

	public void setResponseJson(String responseJson) {
		this.responseJson = responseJson;
	}

	public String getReqFileName() {
		return reqFileName;
	}

	public void setReqFileName(String reqFileName) {
		this.reqFileName = reqFileName;
	}
	
	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}


	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public CommonStatus getStatus() {
		return status;
	}

	public void setStatus(CommonStatus status) {
		this.status = status;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	
}

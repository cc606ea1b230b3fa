/*
 * Picking request for a staff member, holding a batch, an ID range and a count. from decodes JSON
 * or XML into an instance by the suffix of the given name. valid runs commonValid, then requires
 * every field, and returns this for chaining.
 */
package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class PickingRequest extends CommQtkRequset {

	/** 员工编号. **/
	private String staffId;

	/** 批次号. **/
	private String batchId;

	/** 起始编号. **/
	private String startId;

	/** 结束编号. **/
	private String endId;

	/** 数量. **/
	private Integer storageNum;

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getStartId() {
		return startId;
	}

	public void setStartId(String startId) {
		this.startId = startId;
	}

	public String getEndId() {
		return endId;
	}

	public void setEndId(String endId) {
		this.endId = endId;
	}

	public Integer getStorageNum() {
		return storageNum;
	}

	public void setStorageNum(Integer storageNum) {
		this.storageNum = storageNum;
	}

	/**
	 * Any suffix but json or xml raises TYPE_NOT_SUPPORT, with the suffix as its detail.
	 */
	public static PickingRequest from(final InputStream in, final String name) throws ServiceHandleException {
		String type = extractSuffix(name);
		switch (type) {
		case "json":
			return json2Request(PickingRequest.class, in);
		case "xml":
			return xml2Request(PickingRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(type);
		}
	}

	/**
	 * Each check throws on the first gap, in this order: staffId, batchId, startId, endId,
	 * storageNum. The string fields must be non-null and non-empty, while storageNum need only be
	 * non-null, so zero passes.
	 */
	public PickingRequest valid() throws ServiceHandleException {
		commonValid();
		if (staffId == null || staffId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("员工编号为空.");
		}
		if (batchId == null || batchId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("批次号为空.");
		}
		// startId and endId are only tested for presence; their order and their distance compared
		// with storageNum are left unchecked.
		if (startId == null || startId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开始id为空.");
		}
		if (endId == null || endId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("结束id为空.");
		}
		if (storageNum == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("数量为空.");
		}
		return this;
	}
}

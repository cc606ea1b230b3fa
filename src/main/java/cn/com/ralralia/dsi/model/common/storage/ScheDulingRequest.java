/*
 * Stock transfer request between two service halls, with an operation type, ID range, count and
 * clerk. from decodes a JSON or XML stream by the suffix of the given name. valid runs
 * commonValid, then the field checks in order, and returns this so the two calls chain.
 */
package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class ScheDulingRequest extends CommQtkRequset {

	/** 操作类型. **/
	private Integer operationType;

	/** 服务网点编号. **/
	private String serviceHallId;

	/** 开始id. **/
	private String startId;

	/** 结束id. **/
	private String endId;

	/** 数量. **/
	private Integer storageNum;
	
	/** 调出服务网点编号. **/
	private String outServiceHallId;
	
	/** 业务员. **/
	private String userName;

	public Integer getOperationType() {
		return operationType;
	}

	public void setOperationType(Integer operationType) {
		this.operationType = operationType;
	}

	public String getServiceHallId() {
		return serviceHallId;
	}

	public void setServiceHallId(String serviceHallId) {
		this.serviceHallId = serviceHallId;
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
	
	public String getOutServiceHallId() {
		return outServiceHallId;
	}

	/***
	 * get userName
	 * 
	 * @return userName
	 */
	public String getUserName() {
		return userName;
	}

	/***
	 * set userName
	 * 
	 * @param userName
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setOutServiceHallId(String outServiceHallId) {
		this.outServiceHallId = outServiceHallId;
	}

	/**
	 * Any suffix other than json or xml throws TYPE_NOT_SUPPORT carrying that suffix.
	 */
	public static ScheDulingRequest from(final InputStream in, final String name) throws ServiceHandleException {
		String type = extractSuffix(name);
		switch (type) {
		case "json":
			return json2Request(ScheDulingRequest.class, in);
		case "xml":
			return xml2Request(ScheDulingRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(type);
		}
	}

	public ScheDulingRequest valid() throws ServiceHandleException {
		commonValid();
		// operationType must be 1 or 2, which the error text names as card and OBU transfer. null
		// is tested first, so the unboxing for the comparisons never meets null.
		if (operationType == null || (operationType != 1 && operationType != 2)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("错误的调拨类型[operationType]，1为卡调拨、2为obu调拨.");
		}
		// Per its error text, serviceHallId is the receiving hall; outServiceHallId, checked
		// later, is the sending one.
		if (serviceHallId == null || serviceHallId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("调入网点编号为空.");
		}

		if (startId == null || startId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开始id为空.");
		}
		if (endId == null || endId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("结束id为空.");
		}
		// Any non-null count passes, including zero or a negative value, and the ID range is not
		// compared with it.
		if (storageNum == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("数量为空.");
		}
		// outServiceHallId is tested for null only, so an empty string passes, unlike
		// serviceHallId and userName.
		if (outServiceHallId == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("调出服务网点编号为空.");
		}
		if (userName == null || userName.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("业务员为空.");
		}
		return this;
	}
}

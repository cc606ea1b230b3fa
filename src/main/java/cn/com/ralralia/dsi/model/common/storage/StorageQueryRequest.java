/*
 * Carries the parameters of a real-time stock-in and stock-out query, namely a service hall ID, an
 * optional batchId and an inbound start and end time, on top of the common request fields. A
 * caller first builds an instance with from, which picks JSON or XML parsing by the file name's
 * suffix. It then calls valid, which runs the shared checks before the field checks and returns
 * the same object, so the two calls chain.
 */
package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * <p>
 * 出入库实时查询接口
 * <p>
 *
 */
public class StorageQueryRequest extends CommQtkRequset{
	//服务网点编号
	private String serverHallId;
	//卷号
	private String batchId;
	//入库起始时间
	private String inboundStartTime;
	//入库结束时间
	private String inboundEndTime;

	/**
	 * 服务网点编号
	 * @return
	 */
	public String getServerHallId() {
		return serverHallId;
	}

	/**
	 * 服务网点编号
	 * @param serverHallId
	 */
	public void setServerHallId(String serverHallId) {
		this.serverHallId = serverHallId;
	}

	/**
	 * 卷号
	 * @return
	 */
	public String getBatchId() {
		return batchId;
	}

	/**
	 * 卷号
	 * @param batchId
	 */
	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	/**
	 * 入库起始时间
	 * @return
	 */
	public String getInboundStartTime() {
		return inboundStartTime;
	}

	/**
	 * 入库起始时间
	 * @param inboundStartTime
	 */
	public void setInboundStartTime(String inboundStartTime) {
		this.inboundStartTime = inboundStartTime;
	}

	/**
	 * 入库结束时间
	 * @return
	 */
	public String getInboundEndTime() {
		return inboundEndTime;
	}

	/**
	 * 入库结束时间
	 * @param inboundEndTime
	 */
	public void setInboundEndTime(String inboundEndTime) {
		this.inboundEndTime = inboundEndTime;
	}


	/**
	 * Both branches hand this class to an inherited converter. A switch on a string is
	 * case-sensitive, so only exactly json or xml is parsed, and any other suffix raises
	 * TYPE_NOT_SUPPORT carrying that suffix.
	 */
	public static StorageQueryRequest from(InputStream in, String xmlName) throws ServiceHandleException{
		String suffix = extractSuffix(xmlName);
		switch (suffix) {
		case "json":
			return json2Request(StorageQueryRequest.class, in);
		case "xml":
			return xml2Request(StorageQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}

	}

	/**
	 * Checks stop at the first failure. batchId is never checked, so it may be null or empty. The
	 * two times are only tested for presence: they are not parsed or compared, so an end time
	 * before the start time still passes.
	 */
	public StorageQueryRequest valid() throws ServiceHandleException {
		this.commonValid();

		if(serverHallId==null || serverHallId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("服务网点编号为空.");
		}
		if(inboundStartTime==null || inboundStartTime.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("入库起始日期为空.");
		}
		if(inboundEndTime==null || inboundEndTime.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("入库结束日期为空.");
		}

		return this;
	}
}

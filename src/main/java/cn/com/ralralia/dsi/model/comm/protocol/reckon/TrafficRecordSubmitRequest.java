/*
 * Carries a batch of traffic records for submission: a declared count, a total amount and a
 * timestamp beside the list of TrafficRecordModel entries. from builds an instance from the input
 * stream, choosing the JSON or XML reader by the uri's suffix. valid then checks the batch and
 * returns the same object, so the two calls can be chained.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.util.List;

/**
 * 上报通行流水的请求
 *
 */
public class TrafficRecordSubmitRequest extends CommQtkRequset {

	private Integer totalCount;
	/** 分*/
	private Long totalMoney;
	private String timestamp;
	private List<TrafficRecordModel> transList;

	/**
	 * Only the suffixes "json" and "xml" are accepted; any other suffix raises TYPE_NOT_SUPPORT
	 * carrying that suffix.
	 */
	public static TrafficRecordSubmitRequest from(InputStream in, String uri) throws ServiceHandleException {
		String contentType = extractSuffix(uri);
		switch (contentType) {
		case "json":
			return json2Request(TrafficRecordSubmitRequest.class, in);
		case "xml":
			return xml2Request(TrafficRecordSubmitRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(contentType);
		}
	}

	/**
	 * Checks run in order and stop at the first failure, each raising VALID_FAILED with its own
	 * message. totalCount is checked first, so the later size comparison never unboxes a null.
	 */
	public TrafficRecordSubmitRequest valid() throws ServiceHandleException {
		if (totalCount == null || totalCount <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量不能小于1.");
		}
		if (totalMoney == null || (totalMoney <= 0 && totalCount == 0)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水金额总量不能小于1.");
		}
		if (timestamp == null || timestamp.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("时间错不能为空.");
		}
		if (transList == null || transList.size() <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("交易列表至少1条数据.");
		}
		// The declared count must match the list exactly: a totalCount of 3 with two records is
		// rejected here.
		if (transList.size() != totalCount) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量需与交易列表一致.");
		}
		return this;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public Long getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(Long totalMoney) {
		this.totalMoney = totalMoney;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public List<TrafficRecordModel> getTransList() {
		return transList;
	}

	public void setTransList(List<TrafficRecordModel> transList) {
		this.transList = transList;
	}
}

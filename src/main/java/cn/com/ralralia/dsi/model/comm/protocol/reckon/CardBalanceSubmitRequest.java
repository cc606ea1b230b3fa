/*
 * Parses a batch of card balance entries from a JSON or XML stream chosen by the file suffix and
 * validates the batch header against its list. valid() checks the declared count, the money total,
 * the timestamp and the list, in that order, and throws on the first failure. Unlike
 * CardAccountReckonRequest, it does not call commonValid().
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.util.List;

public class CardBalanceSubmitRequest extends CommQtkRequset {
	private Integer totalCount;// 流水数目总量
	private Long totalMoney; // 流水金额总量
	private String timestamp; // 允许的计算时间
	private List<CardBalanceLineInfo> transList;// 交易列表

	public static CardBalanceSubmitRequest from(InputStream inputStream, String fileName)
			throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		// Only the exact suffixes "json" and "xml" are parsed; anything else raises
		// TYPE_NOT_SUPPORT with the suffix.
		switch (suffix) {
		case "json":
			return json2Request(CardBalanceSubmitRequest.class, inputStream);
		case "xml":
			return xml2Request(CardBalanceSubmitRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	@Override
	public CardBalanceSubmitRequest valid() throws ServiceHandleException {
		// Null, 0 and negative counts are all rejected here, so every later check can rely on
		// totalCount being at least 1.
		if (totalCount == null || totalCount <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量不能小于1.");
		}
		// A missing totalMoney is rejected.
		if (totalMoney == null || (totalMoney <= 0 && totalCount == 0)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水金额总量不能小于1.");
		}
		if (timestamp == null || timestamp.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("时间错不能为空.");
		}
		// An empty list is rejected even before it is compared with the count.
		if (transList == null || transList.size() <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("交易列表至少1条数据.");
		}
		// The declared count must equal the list length exactly. For example, totalCount 3 with 2
		// entries fails. The entries themselves are not inspected.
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

	public List<CardBalanceLineInfo> getTransList() {
		return transList;
	}

	public void setTransList(List<CardBalanceLineInfo> transList) {
		this.transList = transList;
	}

}

/*
 * Reads a batch of gantry transaction records from a JSON or XML stream chosen by the file suffix,
 * then valid() checks the batch header and each record. The count must be positive, money and
 * timestamp present, and the list non-empty and exactly totalCount long. Every record must then
 * have a fee and a transaction time. Checks run in that order and stop at the first failure, whose
 * message names the failing record's trade id.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.util.List;

/**
 * 省内门架上传流水请求
 */
public class InProvinceSubmitGantryRequest extends CommQtkRequset {

	private Integer totalCount;// 流水数目总量
	private Long totalMoney; // 流水金额总量
	private String timestamp; // 允许的计算时间
	/**
	 * Each element is dereferenced in valid(), so the list must not contain null entries.
	 */
	private List<PipeLineGantryInfo> transList;// 交易列表

	/**
	 * 根据文件后缀名，将文件输入流转换成InProvinceSubmitGantryRequest
	 * 
	 * @param is       输入流
	 * @param fileName 带后缀名的文件名
	 */
	public static InProvinceSubmitGantryRequest from(InputStream is, String fileName) throws ServiceHandleException {

		String suffix = extractSuffix(fileName);

		switch (suffix) {
		case "json":
			return json2Request(InProvinceSubmitGantryRequest.class, is);
		case "xml":
			return xml2Request(InProvinceSubmitGantryRequest.class, is);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}

	}

	/**
	 * 验证请求
	 */
	public InProvinceSubmitGantryRequest valid() throws ServiceHandleException {

		// Rejecting null and non-positive counts first guarantees totalCount is at least 1 for the
		// list-size comparison below.
		if (totalCount == null || totalCount <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量不能小于1.");
		}
		if (totalMoney == null || (totalMoney <= 0 && totalCount == 0)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水金额总量不能小于1.");
		}
		if (timestamp == null || timestamp.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("时间错不能为空.");
		}
		// Null and empty lists are both rejected with the same message.
		if (transList == null || transList.size() <= 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("交易列表至少1条数据.");
		}
		// The list length must match the declared count. For example, totalCount 5 with 4 records
		// fails here before any record is inspected.
		if (transList.size() != totalCount) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量需与交易列表一致.");
		}
		// Records are checked in list order; the first one missing a fee or a transaction time
		// ends validation.
		for (PipeLineGantryInfo validInfo : transList) {
			if (validInfo.getFee() == null) {
				// The trade id is added to the message so the failing record can be found in the
				// submitted batch.
				throw QtkServiceError.VALID_FAILED.toHandleException("交易列表中 Fee 值不能为空 : " + validInfo.getTradeId());
			}
			if (validInfo.getTransTime() == null) {
				throw QtkServiceError.VALID_FAILED.toHandleException("交易列表中TransTime 值不能为空 : " + validInfo.getTradeId());
			}
		}
		return this;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public Long getTotalMoney() {
		return totalMoney;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public List<PipeLineGantryInfo> getTransList() {
		return transList;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public void setTotalMoney(Long totalMoney) {
		this.totalMoney = totalMoney;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setTransList(List<PipeLineGantryInfo> transList) {
		this.transList = transList;
	}
}

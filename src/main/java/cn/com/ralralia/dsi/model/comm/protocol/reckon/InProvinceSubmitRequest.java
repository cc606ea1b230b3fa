/*
 * Reads a batch of pipeline transaction records from a JSON or XML stream chosen by the file
 * suffix, then valid() checks the batch header and each record's fee. The count must be positive,
 * money and timestamp present, and the list non-empty and exactly totalCount long. Checks stop at
 * the first failure, and a missing fee is reported with that record's list number.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.util.List;

/**
 * 省内计算上传流水请求
 */
public class InProvinceSubmitRequest extends CommQtkRequset {

	private Integer totalCount;// 流水数目总量
	private Long totalMoney; // 流水金额总量
	private String timestamp; // 允许的计算时间
	/**
	 * Each element is dereferenced in valid(), so the list must not contain null entries.
	 */
	private List<PipeLineInfo> transList;// 交易列表

	/**
	 * 根据文件后缀名，将文件输入流转换成InProvinceSubmitRequest
	 * 
	 * @param is       输入流
	 * @param fileName 带后缀名的文件名
	 */
	public static InProvinceSubmitRequest from(InputStream is, String fileName) throws ServiceHandleException {

		String suffix = extractSuffix(fileName);

		switch (suffix) {
		case "json":
			return json2Request(InProvinceSubmitRequest.class, is);
		case "xml":
			return xml2Request(InProvinceSubmitRequest.class, is);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}

	}

	/**
	 * 验证请求
	 */
	public InProvinceSubmitRequest valid() throws ServiceHandleException {

		// Null and non-positive counts are rejected first, so the size comparison below never
		// unboxes a null.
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
		// For example, totalCount 2 with 3 records fails here before any fee is looked at.
		if (transList.size() != totalCount) {
			throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量需与交易列表一致.");
		}
		// Only the fee is required per record. Records are checked in list order and the first
		// missing fee ends validation.
		for (PipeLineInfo validInfo : transList) {
			if (validInfo.getFee() == null) {
				// The list number is appended so the failing record can be located in the batch.
				throw QtkServiceError.VALID_FAILED.toHandleException("交易列表中 Fee 值不能为空: " + validInfo.getListNo());
			}
			
		}
		return this;
	}

	/**
	 * The Integer field is unboxed to int on return, so this throws NullPointerException if
	 * totalCount was never set. Call it only after the field is filled, for example after valid()
	 * passes.
	 */
	public int getTotalCount() {
		return totalCount;
	}

	/**
	 * The int argument is boxed into the Integer field, so this setter cannot store null.
	 */
	public void setTotalCount(int totalCount) {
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

	public List<PipeLineInfo> getTransList() {
		return transList;
	}

	public void setTransList(List<PipeLineInfo> transList) {
		this.transList = transList;
	}

}

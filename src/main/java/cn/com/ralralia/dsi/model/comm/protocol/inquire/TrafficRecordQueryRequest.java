/*
 * Request for one page of traffic records, found by card ID or vehicle plate. from parses a JSON
 * or XML file chosen by suffix, and valid checks the common fields, that at least one identifier
 * is given, and that the page number is positive.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class TrafficRecordQueryRequest extends CommQtkRequset {
	private String cardId;
	private String vehiclePlate;
	private Integer pageNo;

	//xml TO request实例
	public static TrafficRecordQueryRequest from(InputStream requestFile, String fileName) throws ServiceHandleException {
		final String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json": //json转换
			return json2Request(TrafficRecordQueryRequest.class, requestFile);
		case "xml": //xml转换
			return xml2Request(TrafficRecordQueryRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public TrafficRecordQueryRequest valid() throws ServiceHandleException {
		super.commonValid();
		// Only null counts as missing here, so an empty card ID with a null plate passes.
		if (vehiclePlate == null && cardId == null)
			throw QtkServiceError.VALID_FAILED.toHandleException("卡号和车牌号不能都为空！");
		// The null test comes first, so the comparison never unboxes null. A page number of 0 or
		// -1 fails, and 1 passes.
		if (pageNo == null || pageNo <= 0)
			throw QtkServiceError.VALID_FAILED.toHandleException("页码数不能为0或者小于0！");
		return this;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	public Integer getPageNo() {
		return pageNo;
	}

	public void setPageNo(Integer pageNo) {
		this.pageNo = pageNo;
	}

}

/*
 * Holds the refund serial number for a card-balance confirm request. from() builds the request
 * from an uploaded file, and the file name's suffix picks JSON or XML parsing. valid() then runs
 * the shared checks before this field is checked.
 */
package cn.com.ralralia.dsi.model.supplycardbalance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class SupplyCardBalanceConfirmRequest extends CommQtkRequset {
	
	private String supplyChargeId;

	public String getSupplyChargeId() {
		return supplyChargeId;
	}

	public void setSupplyChargeId(String supplyChargeId) {
		this.supplyChargeId = supplyChargeId;
	}
	
	public static SupplyCardBalanceConfirmRequest from(InputStream in, String fileName) throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		// The switch compares exact strings, so any suffix from extractSuffix other than "json" or
		// "xml" is rejected, with that suffix in the error.
		switch (suffix) {
		case "json":
			return json2Request(SupplyCardBalanceConfirmRequest.class, in);
		case "xml":
			return xml2Request(SupplyCardBalanceConfirmRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
	
	@Override
	public SupplyCardBalanceConfirmRequest valid() throws ServiceHandleException {
		// The shared checks run first. valid() returns this, so a call can chain straight after
		// from().
		commonValid();
		if (supplyChargeId == null || supplyChargeId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("退费流水编号不能为空");
		}
		return this;
	}
}

/*
 * Carries a lookup of cards and OBUs by vehicleId, parsed from a JSON or XML body. Callers build
 * it with from, which picks the parser from the suffix of typeName, then call valid, which runs
 * the parent's shared checks before requiring a vehicleId that passes hasText.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardAndObuQueryRequest extends CommQtkRequset {
	private String vehicleId;

	public String getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public static CardAndObuQueryRequest from(InputStream in, String typeName) throws ServiceHandleException {
		switch (extractSuffix(typeName)) {
		case "json":
			return json2Request(CardAndObuQueryRequest.class, in);
		case "xml":
			return xml2Request(CardAndObuQueryRequest.class, in);
		default:
			// Any suffix other than json or xml ends here, matched exactly because a String switch
			// compares with equals.
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(typeName));
		}
	}
	public CardAndObuQueryRequest valid() throws ServiceHandleException {
		super.commonValid();
		if(!hasText(vehicleId)){
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌编号不能为空");
		}
		return this;
	}
}

/*
 * Holds a list of SendRechargeICBCDataReq entries read from an uploaded JSON or XML file. from
 * picks the parser by the file's suffix, and valid then hands back the same instance without
 * checking anything.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

import java.io.InputStream;
import java.util.List;

public class SendRechargeICBCDataRequest extends CommQtkRequset {

	private List<SendRechargeICBCDataReq> sendRechargeICBCDataReqs;

	public List<SendRechargeICBCDataReq> getSendRechargeICBCDataReqs() {
		return sendRechargeICBCDataReqs;
	}

	public void setSendRechargeICBCDataReqs(List<SendRechargeICBCDataReq> sendRechargeICBCDataReqs) {
		this.sendRechargeICBCDataReqs = sendRechargeICBCDataReqs;
	}

	/**
	 * The switch compares the suffix from extractSuffix with exactly "json" and "xml". For
	 * example, "batch.json" goes to json2Request and "batch.xml" to xml2Request, while any other
	 * suffix raises TYPE_NOT_SUPPORT carrying that suffix.
	 */
	public static SendRechargeICBCDataRequest from(InputStream stream, String fileName) throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json":
			return json2Request(SendRechargeICBCDataRequest.class, stream);
		case "xml":
			return xml2Request(SendRechargeICBCDataRequest.class, stream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	/**
	 * No checks run here, not even commonValid, so every parsed instance passes.
	 */
	public SendRechargeICBCDataRequest valid() throws ServiceHandleException {
		return this;
	}

}

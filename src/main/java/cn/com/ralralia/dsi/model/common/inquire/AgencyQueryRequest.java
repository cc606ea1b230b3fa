/*
 * Request for the partner institution query, with no fields of its own beyond CommQtkRequset. Its
 * from() builds an instance from a JSON or XML stream chosen by the file-name suffix, and rejects
 * any other suffix with TYPE_NOT_SUPPORT.
 */
package cn.com.ralralia.dsi.model.common.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

import java.io.InputStream;

/**
 * 协作机构查询
 *
 */
public class AgencyQueryRequest extends CommQtkRequset {
	public static AgencyQueryRequest from(InputStream inpout, String filenName) throws ServiceHandleException {
		String fileSuffix = extractSuffix(filenName);
		switch (fileSuffix) {
		case "json":
			return json2Request(AgencyQueryRequest.class, inpout);
		case "xml":
			return xml2Request(AgencyQueryRequest.class, inpout);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
		}
	}

}

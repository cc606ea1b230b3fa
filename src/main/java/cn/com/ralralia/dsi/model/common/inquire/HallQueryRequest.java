/*
 * Request for the service hall query, keyed by the partner institution id held in anencyId. from()
 * parses a JSON or XML stream by file suffix. valid() runs commonValid(), then rejects a null or
 * empty id, and returns this for chaining.
 */
package cn.com.ralralia.dsi.model.common.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 网点查询
 */
public class HallQueryRequest extends CommQtkRequset {
	private String anencyId;

	public String getAnencyId() {
		return anencyId;
	}

	public void setAnencyId(String anencyId) {
		this.anencyId = anencyId;
	}

	public static HallQueryRequest from(InputStream inpout, String filenName) throws ServiceHandleException {
		String fileSuffix = extractSuffix(filenName);
		switch (fileSuffix) {
		case "json":
			return json2Request(HallQueryRequest.class, inpout);
		case "xml":
			return xml2Request(HallQueryRequest.class, inpout);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
		}
	}
	
	public HallQueryRequest valid() throws ServiceHandleException {
		this.commonValid();
		
		// Emptiness is tested with isEmpty only, so an id made of blanks passes on to the query.
		if(this.anencyId == null || this.anencyId.isEmpty()){
			throw QtkServiceError.VALID_FAILED.toHandleException("合作机构编号为空.");	
		}

		return this;	
	}
}

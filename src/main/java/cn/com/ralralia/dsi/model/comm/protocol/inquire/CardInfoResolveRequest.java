/*
 * Carries the contents of three card files, 0015, 0016 and 000E, as strings for the server to
 * parse. from picks a JSON or XML parser by the suffix of typeName, and valid runs the parent's
 * shared checks and then requires all three contents.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 卡解析请求
 *
 */
public class CardInfoResolveRequest extends CommQtkRequset {
	private String file0015Content;
	private String file0016Content;

	public String getFile0015Content() {
		return file0015Content;
	}

	public String getFile0016Content() {
		return file0016Content;
	}

	public String getFile000EContent() {
		return file000EContent;
	}

	public void setFile0015Content(String file0015Content) {
		this.file0015Content = file0015Content;
	}

	public void setFile0016Content(String file0016Content) {
		this.file0016Content = file0016Content;
	}

	public void setFile000EContent(String file000EContent) {
		this.file000EContent = file000EContent;
	}

	private String file000EContent;

	public static CardInfoResolveRequest from(InputStream in, String typeName) throws ServiceHandleException {
		switch (extractSuffix(typeName)) {
		case "json":
			return json2Request(CardInfoResolveRequest.class, in);
		case "xml":
			return xml2Request(CardInfoResolveRequest.class, in);
		default:
			// Unknown suffixes are reported with the suffix itself in the error.
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(typeName));
		}
	}

	public CardInfoResolveRequest valid() throws ServiceHandleException {
		super.commonValid();
		// The files are checked in the order 0015, 0016, 000E, so the error names the first
		// missing one; for instance a request lacking both 0016 and 000E reports file0016.
		if (!hasText(file0015Content)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("file0015不能为空");
		}
		if (!hasText(file0016Content)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("file0016不能为空");
		}
		if (!hasText(file000EContent)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("file000E不能为空");
		}
		return this;
	}
}

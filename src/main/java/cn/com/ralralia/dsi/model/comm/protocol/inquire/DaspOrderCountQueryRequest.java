/*
 * Request for order counts within a time window. from parses a JSON or XML file into it, and valid
 * checks the common fields, then that both times are present and match yyyy-MM-dd'T'HH:mm:ss. The
 * times stay strings after validation.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DaspOrderCountQueryRequest extends CommQtkRequset {

	private String startTime;
	private String endTime;

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public DaspOrderCountQueryRequest valid() throws ServiceHandleException {
		super.commonValid();
		// The pattern needs a literal T between the date and the time and two-digit fields, so a
		// value with a space instead of T, or one without seconds, fails to parse.
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

		// Checks stop at the first failure, in this order: start missing, end missing, start
		// malformed, end malformed.
		if (startTime == null || startTime.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开始时间不能为空");
		} else {
			if (endTime == null || endTime.isEmpty()) {
				throw QtkServiceError.VALID_FAILED.toHandleException("结束时间不能为空");
			} else {
				try {
					// The parsed values are discarded, so only the format is checked; the start is
					// not compared with the end.
					LocalDateTime.parse(startTime, formatter);
				}catch (Exception e) {
					throw QtkServiceError.VALID_FAILED.toHandleException("开始时间格式格式有误！");
				}
				try {
					LocalDateTime.parse(endTime, formatter);
				} catch (Exception e) {
					throw QtkServiceError.VALID_FAILED.toHandleException("结束时间格式格式有误！");
				}
			}
		}
		return this;
	}

	public static DaspOrderCountQueryRequest from(InputStream requestFile, String fileName) throws ServiceHandleException {
		final String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json": // json转换
			return json2Request(DaspOrderCountQueryRequest.class, requestFile);
		case "xml": // xml转换
			return xml2Request(DaspOrderCountQueryRequest.class, requestFile);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
}

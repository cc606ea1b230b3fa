/*
 * Request carrying a card id, vehicle id, user id, a provider code and two date strings, parsed
 * from a JSON or XML file chosen by suffix. valid must be called after parsing. It checks the
 * required fields and, when cosProvider is 1, requires both dates and rewrites them in place into
 * yyyyMMdd form, so callers should read the dates only after validation.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SystemConditionRequest extends CommQtkRequset {

	private String cardId;
	private String vehicleId;
	private String userId;
	/**
	 * Primitive int, so a value the parser never sets stays 0 and takes the non-1 branch in valid.
	 */
	private int cosProvider;
	private String enableTime;
	private String expireTime;

	public static SystemConditionRequest from(InputStream stream, String fileName) throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json":
			return json2Request(SystemConditionRequest.class, stream);
		case "xml":
			return xml2Request(SystemConditionRequest.class, stream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getCosProvider() {
		return cosProvider;
	}

	public void setCosProvider(int cosProvider) {
		this.cosProvider = cosProvider;
	}

	public String getEnableTime() {
		return enableTime;
	}

	public void setEnableTime(String enableTime) {
		this.enableTime = enableTime;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	/**
	 * Common fields are checked first, then this class's fields. The first failure throws, so only
	 * one error is reported per call.
	 */
	public SystemConditionRequest valid() throws ServiceHandleException {
		commonValid();
		if ((cardId == null) || cardId.isEmpty())
			throw QtkServiceError.VALID_FAILED.toHandleException("卡片内部编号为空.");

		// Length is tested only after the null/empty check, so a 19- or 21-character id fails here
		// with the length message rather than the empty one.
		if (cardId.length() != 20)
			throw QtkServiceError.VALID_FAILED.toHandleException("卡片编号长度为20.");

		if ((vehicleId == null) || vehicleId.isEmpty())
			throw QtkServiceError.VALID_FAILED.toHandleException("车辆编号为空.");

		// Only provider code 1 needs the terminal id and both dates; any other value, including
		// the default 0, skips straight to the return.
		if (cosProvider == 1) {
			super.terminalIdVaild();
			if ((enableTime == null) || enableTime.isEmpty())
				throw QtkServiceError.VALID_FAILED.toHandleException("卡启用时间为空.");
			try {
				// A fresh formatter per call keeps SimpleDateFormat's mutable state out of any
				// sharing between threads. Non-lenient parsing makes an impossible date such as
				// 20240230 throw ParseException, which becomes FOMAT_FAILED.
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
				format.setLenient(false);
				enableTime = format.format(format.parse(enableTime));
			} catch (ParseException e) {
				throw QtkServiceError.FOMAT_FAILED.toHandleException("启用时间无法转换为  yyyyMMdd");
			}
			if ((expireTime == null) || expireTime.isEmpty())
				throw QtkServiceError.VALID_FAILED.toHandleException("卡到期时间为空.");
			try {
				SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
				format.setLenient(false);
				// Same parse-and-reformat as enableTime; each date is checked on its own.
				expireTime = format.format(format.parse(expireTime));
			} catch (ParseException e) {
				throw QtkServiceError.FOMAT_FAILED.toHandleException("过期时间无法转换为  yyyyMMdd");
			}
		}

		// Returning this lets parsing and validation chain, as in from(stream, name).valid().
		return this;
	}

}

/*
 * Card-issue request built from a JSON or XML stream by from and checked by valid, which also
 * settles cardType from the card number. After valid returns normally, cardType always holds 1 or
 * 2: characters 9 and 10 of cardId decide it, with "22" giving 2 and "23" giving 1. The field
 * checks in valid raise FOMAT_FAILED with the offending value in the message.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 发卡请求
 *
 */
public class CardApplyRequest extends CommQtkRequset {
	/**
	 * 卡号
	 */
	private String cardId;
	/** 卡类型 */
	private Integer cardType;
	/**
	 * 车辆编号
	 */
	private String vehicleId;
	/**
	 * 开户人编号
	 */
	private String userId;
	/**
	 * 卡片供应商
	 */
	private int cosProvider;
	/** 卡有效起始时间 **/
	private String enableTime;
	/** 卡有效结束时间 **/
	private String expireTime;
	/** 卡的版本 */
	private Integer cardVersion;

	public static CardApplyRequest from(InputStream in, String uri) throws ServiceHandleException {
		String contentType = extractSuffix(uri);
		switch (contentType) {
		case "json":
			return json2Request(CardApplyRequest.class, in);
		case "xml":
			return xml2Request(CardApplyRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(contentType);
		}
	}

	@Override
	public CardApplyRequest valid() throws ServiceHandleException {
		// commonValid runs first, so its checks take precedence over the card-specific ones below.
		commonValid();
		if (cardId == null || cardId.isEmpty())
			throw QtkServiceError.FOMAT_FAILED.toHandleException("cardId [" + cardId + "] 不能为空");
		// The validity times are required only when cosProvider is 1, and then only as non-null,
		// so an empty string passes. cosProvider is a primitive int, so a missing value is 0 and
		// skips this block.
		if (cosProvider == 1) {
			if (enableTime == null)
				throw QtkServiceError.FOMAT_FAILED.toHandleException("enableTime [" + enableTime + "] 不能为空");
			if (expireTime == null)
				throw QtkServiceError.FOMAT_FAILED.toHandleException("expireTime [" + expireTime + "] 不能为空");
		}
		if (vehicleId == null || vehicleId.isEmpty())
			throw QtkServiceError.FOMAT_FAILED.toHandleException("vehicleId [" + vehicleId + "] 不能为空");
		if (userId == null || userId.isEmpty())
			throw QtkServiceError.FOMAT_FAILED.toHandleException("userId [" + userId + "] 不能为空");
		// From here on, cardId needs at least 10 characters. A shorter one is rejected as a
		// format error.
		if (cardId.length() < 10)
			throw QtkServiceError.FOMAT_FAILED.toHandleException("cardId [" + cardId + "] 长度不足");
		// An explicit cardType must be 0, 1 or 2. A value of 0 asks for the type to be derived,
		// just as when it is null.
		if (cardType != null) {
			if (cardType != 2 && cardType != 1 && cardType != 0)
				throw QtkServiceError.FOMAT_FAILED.toHandleException("cardType [" + cardType + "] 数值不对 , 应该为1或2");
			if (cardType == 0) {
				// 卡号第9-10位决定卡类型
				switch (cardId.substring(8, 10)) {
				case "22":
					cardType = 2;
					break;
				case "23":
					cardType = 1;
					break;
				default:
					throw QtkServiceError.FOMAT_FAILED.toHandleException("卡类型校验异常");
				}
			} else {
				// For 1 or 2, the type derived from the card number must agree. With cardId
				// "AAAAAAAA22BB", the digits "22" give flag 2, so cardType 1 is rejected while 2
				// passes. Digits other than 22 or 23 leave flag null and also fail.
				Integer flag = null;
				switch (cardId.substring(8, 10)) {
				case "22":
					flag = 2;
					break;
				case "23":
					flag = 1;
					break;
				default:
					break;
				}
				if (flag == null || flag.intValue() != cardType.intValue())
					throw QtkServiceError.FOMAT_FAILED.toHandleException("卡类型校验异常");
			}
		} else {
			// With no cardType given, the card number alone sets it, and unknown digits are
			// rejected as in the 0 case.
			switch (cardId.substring(8, 10)) {
			case "22":
				cardType = 2;
				break;
			case "23":
				cardType = 1;
				break;
			default:
				throw QtkServiceError.FOMAT_FAILED.toHandleException("卡类型校验异常");
			}
		}

		// valid overwrites cardType in place, so calling it again passes through the 1-or-2 branch
		// with a matching flag and gives the same result. cardVersion is never checked.
		return this;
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

	public Integer getCardType() {
		return cardType;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public Integer getCardVersion() {
		return cardVersion;
	}

	public void setCardVersion(Integer cardVersion) {
		this.cardVersion = cardVersion;
	}
}

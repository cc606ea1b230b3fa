/*
 * Envelope for a QTZT request: the caller's identity, a token, sign and stamp, and one
 * QtztJsonRequestData payload. It extends BaseEntity rather than a request base. Every field is
 * set by the caller, because this class computes none of them, including the sign.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.entity.BaseEntity;

/**
 * QTZT 请求对象: the caller's identity fields plus the request data. agentId, channelId,
 * channelType, staffId and terminalId mean the same as in CommQtkRequset.
 */
public class QtztJsonRequest extends BaseEntity {

	private String agentId;
	private String channelId;
	/** 网点类型 */
	private Integer channelType;
	private String staffId;
	private String terminalId;
	/**
	 * The token, sign and stamp are plain Strings; this class neither computes the sign nor checks
	 * it against the data, so whoever builds the request must set them consistently.
	 */
	private String token;
	private String sign;
	private String stamp;

	/** 业务数据 */
	private QtztJsonRequestData data;

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getTerminalId() {
		return terminalId;
	}

	public void setTerminalId(String terminalId) {
		this.terminalId = terminalId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getStamp() {
		return stamp;
	}

	public void setStamp(String stamp) {
		this.stamp = stamp;
	}

	public QtztJsonRequestData getData() {
		return data;
	}

	/**
	 * Any QtztJsonRequestData subclass can be set here, such as
	 * SupplyCardFeeOrderChargeRequestDate. The payload sets its own QtztTransType through its
	 * constructor, and the envelope has no field for it.
	 */
	public void setData(QtztJsonRequestData data) {
		this.data = data;
	}
}

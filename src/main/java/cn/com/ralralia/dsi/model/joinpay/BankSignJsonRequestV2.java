package cn.com.ralralia.dsi.model.joinpay;

/**
 * V2 签约请求对象: the same JSON as BankSignJsonRequest, with its own static credentials (set by
 * BankSignJsonManagerV2Impl) and BankSignJsonRequestDataV2 data.
 */
public class BankSignJsonRequestV2 extends BankSignJson {

	public static String appId;
	public static String token;
	public static String sign;
	public static String stamp;
	public static Integer zip;
	public static Integer keyType;
	public static String key;

	/** 机构编号 */
	private String orgCode;

	/** 业务数据 */
	private BankSignJsonRequestDataV2 data;

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public BankSignJsonRequestDataV2 getData() {
		return data;
	}

	public void setData(BankSignJsonRequestDataV2 data) {
		this.data = data;
	}

	/**
	 * 报文: the V2 credentials, orgCode and data as one JSON object.
	 */
	public String toJsonWithData() {
		return BankSignJsonRequest.toJsonWithData(appId, token, sign, stamp, zip, keyType, key, orgCode, data);
	}
}

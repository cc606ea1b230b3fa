package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.pub.json.ObjectMapperBuilder;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 签约请求对象. The credentials are static, so every request in the JVM shares the values that
 * BankSignJsonManagerImpl copies in at start-up.
 */
public class BankSignJsonRequest extends BankSignJson {

	public static String appId;
	public static String token;
	public static String sign;
	public static String stamp;
	public static Integer zip;
	public static Integer keyType;
	public static String key;

	/** Writes data like BaseEntity.toJson does, leaving out null values. */
	private static final ObjectMapper MAPPER = ObjectMapperBuilder.create().build()
			.setSerializationInclusion(JsonInclude.Include.NON_NULL);

	/** 机构编号 */
	private String orgCode;

	/** 业务数据 */
	private BankSignJsonRequestData data;

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public BankSignJsonRequestData getData() {
		return data;
	}

	public void setData(BankSignJsonRequestData data) {
		this.data = data;
	}

	/**
	 * 报文: one JSON object with the credentials, orgCode and data, for example
	 * {"appId":"a","token":"t","sign":"s","stamp":"1","zip":0,"keyType":0,"key":"k","orgCode":"52010102028","data":{"vehicleColor":0,"vehiclePlate":"ABC123"}}
	 */
	public String toJsonWithData() {
		return toJsonWithData(appId, token, sign, stamp, zip, keyType, key, orgCode, data);
	}

	/**
	 * Shared with BankSignJsonRequestV2. In data the null fields and the @JsonIgnore transaction
	 * type are left out.
	 */
	static String toJsonWithData(String appId, String token, String sign, String stamp, Integer zip, Integer keyType,
			String key, String orgCode, Object data) {
		Map<String, Object> body = new LinkedHashMap<>();
		body.put("appId", appId);
		body.put("token", token);
		body.put("sign", sign);
		body.put("stamp", stamp);
		body.put("zip", zip);
		body.put("keyType", keyType);
		body.put("key", key);
		body.put("orgCode", orgCode);
		body.put("data", data);
		try {
			return MAPPER.writeValueAsString(body);
		} catch (JsonProcessingException e) {
			throw new UncheckedIOException(e);
		}
	}
}

package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.pub.json.ObjectMapperBuilder;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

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
	 * 报文: the credentials, orgCode and data (as JSON) as form fields, for example
	 * appId=a&token=t&sign=s&stamp=1&zip=0&keyType=0&key=k&orgCode=52010102028&data=%7B%22vehiclePlate%22...
	 */
	public String toJsonWithData() {
		return toForm(appId, token, sign, stamp, zip, keyType, key, orgCode, data);
	}

	/**
	 * Shared with BankSignJsonRequestV2. Each value is URL-encoded in UTF-8; a null value is sent
	 * empty. In data the null fields and the @JsonIgnore transaction type are left out.
	 */
	static String toForm(String appId, String token, String sign, String stamp, Integer zip, Integer keyType,
			String key, String orgCode, Object data) {
		String dataJson;
		try {
			dataJson = MAPPER.writeValueAsString(data);
		} catch (JsonProcessingException e) {
			throw new UncheckedIOException(e);
		}
		StringBuilder form = new StringBuilder();
		append(form, "appId", appId);
		append(form, "token", token);
		append(form, "sign", sign);
		append(form, "stamp", stamp);
		append(form, "zip", zip);
		append(form, "keyType", keyType);
		append(form, "key", key);
		append(form, "orgCode", orgCode);
		append(form, "data", dataJson);
		return form.toString();
	}

	private static void append(StringBuilder form, String name, Object value) {
		if (form.length() > 0) {
			form.append('&');
		}
		form.append(name).append('=');
		if (value != null) {
			form.append(URLEncoder.encode(value.toString(), StandardCharsets.UTF_8));
		}
	}
}

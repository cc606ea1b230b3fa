/*
 * Describes a card-issue record submitted as JSON or XML. Its rules are declared as Bean
 * Validation and custom annotations on the fields rather than coded in valid(), which returns this
 * without checking anything. The constraints therefore take effect only where a validator
 * evaluates these annotations on the object that from() built.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.util.AbstractBaseRequest;
import cn.com.ralralia.dsi.manager.util.EnumValidate;
import cn.com.ralralia.dsi.manager.util.TimeValidate;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;

import java.io.InputStream;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 发卡信息提交请求协议
 * 
 * @业务类型 发卡
 */
public class CardInfoSubmitRequest extends AbstractBaseRequest {

	@NotNull(message="cardId必填")
	@Pattern(regexp = "^\\d{20}",message="cardId为20位数字")
	private String cardId;
	/**
	 * The regex lists 30 three-digit codes: the first digit is 1 or 2, the second 1 to 5 and the
	 * third 1 to 3, so 152 is allowed and 161 is not.
	 */
	@EnumValidate(regexp = "(111|112|113|121|122|123|131|132|133|141|142|143|151|152|153|211|212|213|221|222|223|231|232|233|241|242|243|251|252|253)", message = "cardType不正确,超出取值范围,具体参照接口文档")
	@NotNull(message="cardType必填")
	private Integer cardType;
	@Pattern(regexp = "^\\d{11}$", message="agencyId为11位数字字符")
	@NotNull(message="agencyId必填")
	private String agencyId;
	@EnumValidate(regexp = "(1|2)", message = "issuedType不正确,超出取值范围,具体参照接口文档")
	@NotNull(message="issuedType必填")
	private Integer issuedType;
	@Size(max = 20, message="channelId最大长度为20为字符")
	@NotNull(message="channelId必填")
	private String channelId;

	/**
	 * A value in the yyyy-MM-dd'T'HH:mm:ss form is 19 characters, which fits the 20-character
	 * limit; the layout itself is left to TimeValidate.
	 */
	@Size(max = 20, message="issuedTime最大长度为20为字符")
	@NotNull(message="issuedTime必填")
	@TimeValidate(type = TimeValidate.TimeType.DATE_TIME,message="issuedTime 格式不正确,正确格式为yyyy-MM-DDTHH:mm:ss")
	private String issuedTime;

	@Size(max = 20, message="statusChangeTime最大长度为20为字符")
	@NotNull(message="statusChangeTime必填")
	@TimeValidate(type = TimeValidate.TimeType.DATE_TIME,message="statusChangeTime 格式不正确,正确格式为YYYY-MM-DDTHH:mm:ss")
	private String statusChangeTime;
	/**
	 * The only field with no constraint, so it may be null or any length.
	 */
	private String packageId;
	@Size(max = 20, message="expireTime最大长度为20为字符")
	@NotNull(message="expireTime必填")
	@TimeValidate(type = TimeValidate.TimeType.DATE_TIME,message="expireTime 格式不正确,正确格式为YYYY-MM-DDTHH:mm:ss")
	private String expireTime;
	
	/**
	 * Passes the suffix through extractSuffix: json or xml parse the stream into this class, and
	 * any other value throws TYPE_NOT_SUPPORT with the suffix.
	 */
	public static CardInfoSubmitRequest from(InputStream is,String suffix) throws ServiceHandleException{ 
		suffix = extractSuffix(suffix);
		switch (suffix) {
		case "json":
			return json2Request(CardInfoSubmitRequest.class,is);
		case "xml":
			return xml2Request(CardInfoSubmitRequest.class,is);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	/**
	 * Returns this unchanged and throws nothing, unlike the valid() methods of the other requests.
	 */
	public  CardInfoSubmitRequest valid() {
		return this;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public String getPackageId() {
		return packageId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public void setAgencyId(String agencyId) {
		this.agencyId = agencyId;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getStatusChangeTime() {
		return statusChangeTime;
	}

	public void setStatusChangeTime(String statusChangeTime) {
		this.statusChangeTime = statusChangeTime;
	}

	public String getAgencyId() {
		return agencyId;
	}

	public Integer getIssuedType() {
		return issuedType;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setIssuedType(Integer issuedType) {
		this.issuedType = issuedType;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public Integer getCardType() {
		return cardType;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public String getIssuedTime() {
		return issuedTime;
	}

	public void setIssuedTime(String issuedTime) {
		this.issuedTime = issuedTime;
	} 
	
}

/*
 * Carries a card-issuing confirmation. The caller reads it from a JSON or XML body with from() and
 * then calls valid() before using it. valid() runs the inherited commonValid() first, then checks
 * the card fields one by one. It throws a ServiceHandleException at the first failure, so each
 * call reports only one problem. Missing values raise VALID_FAILED, while badly formed times and a
 * wrong-length cosRecordId raise FOMAT_FAILED.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.util.QTKUtils;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 发卡确认请求协议
 * 
 * @业务类型 发卡
 */
public class CardConfirmRequest extends CommQtkRequset {

	private String cardId;//cpu卡内部编号
	private String netId;//卡片网络编号
	/**
	 * Not checked by valid(), so it may stay null, and the same holds for accountOrganization and
	 * accountCardNo.
	 */
	private Integer packageNum;//账目包编号 
	/**
	 * A primitive int can't be null, so a value left unset reaches valid() as 0 and QTKUtils
	 * decides whether that is allowed; brand works the same way.
	 */
	private int cardType;//cpu卡类型
	private int brand;//卡品牌
	private String model;//卡型号
	private String enableTime;//卡启用时间
	private String expireTime;//卡到期时间
	private String accountOrganization;  //账户机构
	private String accountCardNo;		//账户卡号  
	private String cosRecordId;  //密钥记录流水号
	
	/**
	 * Passes the suffix through extractSuffix and switches on the result. "json" and "xml" build a
	 * CardConfirmRequest from the stream, and any other value throws TYPE_NOT_SUPPORT carrying
	 * that suffix. The object returned has not been validated yet.
	 */
	public static CardConfirmRequest from(InputStream is,String suffix) throws ServiceHandleException{ 
		suffix = extractSuffix(suffix);
		switch (suffix) {
		case "json":
			return json2Request(CardConfirmRequest.class,is);
		case "xml":
			return xml2Request(CardConfirmRequest.class,is);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	/**
	 * Changes nothing and only checks, returning this so a caller can chain from(...).valid().
	 */
	public  CardConfirmRequest valid() throws ServiceHandleException {
		commonValid();
		if (cardId == null || cardId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("CPU卡内部编号为空.");
		}

		if (netId == null || netId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡片网络编号为空.");
		}


		if (!QTKUtils.isCardTypeVaild(cardType)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("ETC卡类型错误.");
		}
		if (!QTKUtils.isCardBrandVaild(brand)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡品牌为空错误."); 
		}
		if (model == null || model.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡型号为空."); 
		}

		if (enableTime == null || enableTime.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡启用时间为空."); 
		}else{
			try {
				// A new SimpleDateFormat is created per call because that class is not thread-safe
				// and must not be shared. It is lenient by default and parse(String) stops once
				// the pattern is matched, so out-of-range fields roll over and trailing characters
				// are ignored rather than rejected.
				SimpleDateFormat parser=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
				parser.parse(enableTime);
			} catch (ParseException e) {
				throw QtkServiceError.FOMAT_FAILED.toHandleException("卡启用时间时间格式错误！格式应为yyyy-MM-dd'T'HH:mm:ss");	
			}
		}

		if (expireTime == null || expireTime.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡到期时间为空."); 
		}else{
			try {
				// Same check as the enable time, and no order between the two times is enforced.
				SimpleDateFormat parser=new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
				parser.parse(expireTime);
			} catch (ParseException e) {
				throw QtkServiceError.FOMAT_FAILED.toHandleException("卡到期时间格式错误！格式应为yyyy-MM-dd'T'HH:mm:ss");	
			}
		}
		// A cosRecordId that hasText judges to have no text passes; one with text must be exactly
		// 32 characters, so a 31-character value fails with the value echoed in the message.
		if(hasText(this.cosRecordId) && this.cosRecordId.length() !=32){
			throw QtkServiceError.FOMAT_FAILED.toHandleException("cosRecordId ["+this.cosRecordId+"] 长度不对 , 应该为32 位");
		}
		return this;
	}
	public String getCardId() {
		return cardId;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getNetId() {
		return netId;
	}

	public void setNetId(String netId) {
		this.netId = netId;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

	public Integer getPackageNum() {
		return packageNum;
	}

	public void setPackageNum(Integer packageNum) {
		this.packageNum = packageNum;
	}

	public int getBrand() {
		return brand;
	}

	public void setBrand(int brand) {
		this.brand = brand;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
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

	public String getAccountOrganization() {
		return accountOrganization;
	}

	public void setAccountOrganization(String accountOrganization) {
		this.accountOrganization = accountOrganization;
	}

	public String getAccountCardNo() {
		return accountCardNo;
	}

	public void setAccountCardNo(String accountCardNo) {
		this.accountCardNo = accountCardNo;
	}

	public String getCosRecordId() {
		return cosRecordId;
	} 

	public void setCosRecordId(String cosRecordId) {
		this.cosRecordId = cosRecordId;
	}
}

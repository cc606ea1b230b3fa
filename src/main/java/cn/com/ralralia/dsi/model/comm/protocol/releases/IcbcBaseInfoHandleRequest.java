/*
 * Carries the vehicle plate, card, OBU and the old and new user numbers for a business-information
 * check, read from JSON or XML by from(). valid() requires all six values and throws VALID_FAILED
 * at the first missing one. It checks them in the order plate number, plate colour, card, OBU, old
 * user, new user. Unlike the card and install requests, it does not call commonValid().
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 	工行业务信息校验接口
 *
 */
public class IcbcBaseInfoHandleRequest extends CommQtkRequset { 
    /**
     * Only null is rejected, so any integer value passes valid().
     */
    private Integer plateColor;//车牌颜色
    private String plateNum;//车牌号
    private String cardId;//卡片内部编号
    private String obuId;	//obu序列编号
    /**
     * valid() requires both user numbers; its error text for newUserId calls it the migration
     * target.
     */
    private String oldUserId;//原用户编号
    private String newUserId;//新用户编号
    

    
    
    
	public String getOldUserId() {
		return oldUserId;
	}
	public String getNewUserId() {
		return newUserId;
	}
	public void setOldUserId(String oldUserId) {
		this.oldUserId = oldUserId;
	}
	public void setNewUserId(String newUserId) {
		this.newUserId = newUserId;
	}
	public Integer getPlateColor() {
		return plateColor;
	}
	public String getPlateNum() {
		return plateNum;
	}
	public String getCardId() {
		return cardId;
	}
	public String getObuId() {
		return obuId;
	}
	public void setPlateColor(Integer plateColor) {
		this.plateColor = plateColor;
	}
	public void setPlateNum(String plateNum) {
		this.plateNum = plateNum;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public void setObuId(String obuId) {
		this.obuId = obuId;
	}
	/**
	 * Switches on the suffix returned by extractSuffix: json or xml parse the stream into this
	 * class, and other values throw TYPE_NOT_SUPPORT with the suffix.
	 */
	public static IcbcBaseInfoHandleRequest from(InputStream is,String suffix) throws ServiceHandleException{ 
		suffix = extractSuffix(suffix);
		switch (suffix) {
		case "json":
			return json2Request(IcbcBaseInfoHandleRequest.class,is);
		case "xml":
			return xml2Request(IcbcBaseInfoHandleRequest.class,is);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public  IcbcBaseInfoHandleRequest valid() throws ServiceHandleException {  
		// String fields use the inherited hasText, so whatever it treats as having no text fails
		// the same way as null.
		if (!hasText(this.plateNum)) { 
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌号不能为空");
		}
		if (this.plateColor == null  ) {
			throw QtkServiceError.VALID_FAILED.toHandleException("车牌颜色不能为空"); 
		}
		if (!hasText(this.cardId)) { 
			throw QtkServiceError.VALID_FAILED.toHandleException("卡号不能为空");
		}
		if (!hasText(this.obuId)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("obu号不能为空"); 
		}
		if (!hasText(this.oldUserId)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("原用户编号不能为空"); 
		}
		if (!hasText(this.newUserId)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("迁移目标用户编号不能为空"); 
		}
		return this; 
	} 
	 
}

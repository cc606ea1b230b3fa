/*
 * Request to bind a CPU card to an OBU. from() reads it from JSON or XML, and valid() then runs
 * commonValid() before its own rule.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 	cpu 卡、OBU 绑定申请
 * @业务类型 发卡 
 * @业务名称 cpu 卡、OBU 绑定申请
 */
public class CardObuBindingApplyRequest extends CommQtkRequset { 
	private String cardId; //卡内部编号
	/**
	 * Not checked by valid(), so a request without an OBU number passes.
	 */
	private String obuId;//obu 序列号
	
	public static CardObuBindingApplyRequest from(InputStream is,String suffix) throws ServiceHandleException{ 
		suffix = extractSuffix(suffix);
		switch (suffix) {
		case "json":
			return json2Request(CardObuBindingApplyRequest.class,is);
		case "xml":
			return xml2Request(CardObuBindingApplyRequest.class,is);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}

	public  CardObuBindingApplyRequest valid() throws ServiceHandleException {  
		commonValid();
		// Only cardId is required; a null value shows up as "null" in the message because string
		// concatenation renders it that way.
		if (this.cardId == null  || this.cardId.isEmpty()){
			throw QtkServiceError.FOMAT_FAILED.toHandleException("cardId ["+this.cardId+"] 不能为空" ); 
		}
		return this; 
	} 

	public String getCardId() {
		return cardId;
	}

	public String getObuId() {
		return obuId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setObuId(String obuId) {
		this.obuId = obuId;
	} 
}

/*
 * Carries a card unblock request bound from a JSON or XML file chosen by suffix. valid ties the
 * fields together: without a command, the response and PIN type are discarded. With a command,
 * both are required and the response is upper-cased. A PIN type that remains must be the string 1
 * or 2.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardUnblockRequest extends CommQtkRequset{
	private String cosResponse;
	private String command;
	private String pinType;
	public static CardUnblockRequest from(InputStream inputStream,String fileName) throws ServiceHandleException{
		String suffix=extractSuffix(fileName);
		switch(suffix){
		case "json":return json2Request(CardUnblockRequest.class, inputStream);
		case "xml" :
			return xml2Request(CardUnblockRequest.class, inputStream);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
	public CardUnblockRequest valid() throws ServiceHandleException {
		commonValid();
		// A blank command clears cosResponse and pinType, so later code sees them as absent even
		// if the file supplied them.
		if(!hasText(command)){
			this.cosResponse=null;
			this.pinType=null;
		}else{
			if (!hasText(cosResponse)) {
				throw QtkServiceError.VALID_FAILED.toHandleException("没有提交 卡片执行指令后的响应！");
			}
			if (!hasText(pinType)) {
				throw QtkServiceError.VALID_FAILED.toHandleException("没有提交 pin码类型！");
			}
			// Normalises case only, for example ab12 becomes AB12, so later comparisons need not
			// handle lower-case input.
			cosResponse = cosResponse.toUpperCase();
		}
		// pinType can only still hold text when a command was given, because the other branch
		// nulls it. Any value other than exactly 1 or 2 is rejected.
		if (hasText(pinType)&&(!pinType.equals("1") && !pinType.equals("2"))) {
			throw QtkServiceError.VALID_FAILED.toHandleException("pin码提交类型错误！只能是1或2");
		}
		return this;
	}
	public String getCosResponse() {
		return cosResponse;
	}
	public void setCosResponse(String cosResponse) {
		this.cosResponse = cosResponse;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}
	public String getPinType() {
		return pinType;
	}
	public void setPinType(String pinType) {
		this.pinType = pinType;
	}

}

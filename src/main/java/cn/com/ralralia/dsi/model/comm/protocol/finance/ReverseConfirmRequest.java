/*
 * Holds a reverse-confirm request that is read from an uploaded JSON or XML file and then checked
 * field by field. Callers build it with from, which picks the parser by file suffix. They then
 * call valid, which runs the shared base and terminal checks first and returns the same object, so
 * the two calls chain.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

// 冲正确认
public class ReverseConfirmRequest extends CommQtkRequset{
	
	private String chargeId; //交易编号
	private Long fee; //交易金额
	private String command;
	private String cosResponse;
	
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
	public Long getFee() {
		return fee;
	}
	public void setFee(Long fee) {
		this.fee = fee;
	}
	public String getChargeId() {
		return chargeId;
	}
	public void setChargeId(String chargeId) {
		this.chargeId = chargeId;
	}
	/**
	 * Chooses the parser by the suffix of fileName: "json" and "xml" go to the base class parsers,
	 * and any other suffix, such as "txt", throws a type-not-supported error that carries that
	 * suffix.
	 */
	public static ReverseConfirmRequest from(InputStream in, String fileName) throws ServiceHandleException  {
		String t = CommQtkRequset.extractSuffix(fileName);
		switch(t) {
		case "json":
			return CommQtkRequset.json2Request(ReverseConfirmRequest.class, in);
		case "xml":
			return CommQtkRequset.xml2Request(ReverseConfirmRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(t);
		}
	}
	public ReverseConfirmRequest valid () throws ServiceHandleException {
		super.commonValid();
		super.terminalIdVaild();
		// The checks run in this order, so only the first missing field is reported. Fee and
		// command only need to be non-null, so a zero fee or an empty command still passes.
		if(chargeId==null || chargeId.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("交易编号不能为空！");
		if(cosResponse==null || cosResponse.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("冲正确认的response不能为空！");
		if(fee==null) throw QtkServiceError.VALID_FAILED.toHandleException("交易金额不能为空！");
		if(command==null) throw QtkServiceError.VALID_FAILED.toHandleException("command指令不能为空！");
		return this;
	}
}

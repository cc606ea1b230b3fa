/*
 * Models a fee change request that carries a serial number, a card number and an amount; from
 * parses it from a JSON or XML upload and valid then checks it. valid runs the base class checks
 * first, then the card, serial and amount rules in that order, and returns this so the calls
 * chain.
 */
package cn.com.ralralia.dsi.model.comm.protocol.fincharge;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CreditFeeChangeRequest extends CommQtkRequset{
	
	private String serialId;
	private String cardId;
	private Long fee;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public Long getFee() {
		return fee;
	}

	public void setFee(Long fee) {
		this.fee = fee;
	}

	public String getSerialId() {
		return serialId;
	}

	public void setSerialId(String serialId) {
		this.serialId = serialId;
	}
	public static CreditFeeChangeRequest from(InputStream in, String fileName) throws ServiceHandleException  {
		String t = CommQtkRequset.extractSuffix(fileName);
		switch(t) {
		case "json":
			return CommQtkRequset.json2Request(CreditFeeChangeRequest.class, in);
		case "xml":
			return CommQtkRequset.xml2Request(CreditFeeChangeRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(t);
		}
	}
	public CreditFeeChangeRequest valid () throws ServiceHandleException {
		super.commonValid();
		if(cardId==null || cardId.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("ETC卡号不能为空");
		if(serialId==null || serialId.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("流水号不能为空");
		// The amount must be strictly positive: null, 0 and -5 all fail while 1 passes, and no
		// upper limit is checked.
		if(fee==null || fee<=0) throw QtkServiceError.VALID_FAILED.toHandleException("金额不能为0或小于0");
	
		return this;
	}
}

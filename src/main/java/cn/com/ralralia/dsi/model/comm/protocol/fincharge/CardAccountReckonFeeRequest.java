/*
 * Models a request keyed only by an ETC card number, parsed from a JSON or XML upload and then
 * validated. from chooses the parser from the file name suffix. valid runs the shared base checks,
 * then requires a non-empty cardId, and returns this so parsing and validation chain.
 */
package cn.com.ralralia.dsi.model.comm.protocol.fincharge;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardAccountReckonFeeRequest extends CommQtkRequset{

	private String cardId;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	
	public static CardAccountReckonFeeRequest from(InputStream in, String fileName) throws ServiceHandleException  {
		String t = CommQtkRequset.extractSuffix(fileName);
		switch(t) {
		case "json":
			return CommQtkRequset.json2Request(CardAccountReckonFeeRequest.class, in);
		case "xml":
			return CommQtkRequset.xml2Request(CardAccountReckonFeeRequest.class, in);
		default:
			// Any suffix other than "json" or "xml" ends here, and the suffix is passed into the
			// error.
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(t);
		}
	}
	

	public CardAccountReckonFeeRequest valid() throws ServiceHandleException {
		super.commonValid();
		if(cardId==null || cardId.isEmpty()) throw QtkServiceError.VALID_FAILED.toHandleException("ETC卡号不能为空");
		return this;
	}
}

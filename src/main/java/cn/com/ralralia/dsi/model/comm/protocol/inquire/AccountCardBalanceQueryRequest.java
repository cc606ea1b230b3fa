/*
 * Represents a balance query for a single card; from builds it from a JSON or XML upload and valid
 * then checks it. The suffix of the file name decides the parser. valid runs the shared base
 * checks before requiring a non-empty cardId, then returns this.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

// 账户Card余额查询
public class AccountCardBalanceQueryRequest extends CommQtkRequset{
	private String cardId;

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public static AccountCardBalanceQueryRequest from(InputStream in, String fileName) throws ServiceHandleException  {
		String t = CommQtkRequset.extractSuffix(fileName);
		switch(t) {
		case "json":
			return CommQtkRequset.json2Request(AccountCardBalanceQueryRequest.class, in);
		case "xml":
			return CommQtkRequset.xml2Request(AccountCardBalanceQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(t);
		}
	}
	public AccountCardBalanceQueryRequest valid() throws ServiceHandleException {
		super.commonValid();	
		// Null and empty cardId are both rejected, with the message given here.
		if(cardId==null || cardId.isEmpty() ) throw QtkServiceError.VALID_FAILED.toHandleException("用户id为空");
		return this;
	}
}

/*
 * Card stock-in request holding a hall, brand, card type, ID range, count, product model and
 * clerk. from builds an instance from a JSON or XML stream, chosen by the suffix of the given
 * name. valid is called on the result: it runs the inherited commonValid checks, then each field
 * check, and returns this so the two calls chain.
 */
package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class CardInBoundRequest extends CommQtkRequset {
	
	/** 服务网点编号. **/
	private String serviceHallId;

	/** 卡品牌. **/
	private String brand;

	/** 卡类型. **/
	private String cardType;

	/** 开始id. **/
	private String startId;

	/** 结束id. **/
	private String endId;

	/** 数量. **/
	private Integer storageNum;
	
	/** ETC卡产品类型. **/
	private String model;
	
	/** 业务员. **/
	private String userName;

	/***
	 * get serviceHallId
	 * 
	 * @return serviceHallId
	 */
	public String getServiceHallId() {
		return serviceHallId;
	}

	/***
	 * set serviceHallId
	 * 
	 * @param serviceHallId
	 */
	public void setServiceHallId(String serviceHallId) {
		this.serviceHallId = serviceHallId;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}
	
	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getStartId() {
		return startId;
	}

	public void setStartId(String startId) {
		this.startId = startId;
	}

	public String getEndId() {
		return endId;
	}

	public void setEndId(String endId) {
		this.endId = endId;
	}

	public Integer getStorageNum() {
		return storageNum;
	}

	public void setStorageNum(Integer storageNum) {
		this.storageNum = storageNum;
	}
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Any suffix other than json or xml ends in a TYPE_NOT_SUPPORT exception carrying that suffix.
	 */
	public static CardInBoundRequest from(final InputStream in, final String name) throws ServiceHandleException {
		String type = extractSuffix(name);
		switch (type) {
		case "json":
			return json2Request(CardInBoundRequest.class, in);
		case "xml":
			return xml2Request(CardInBoundRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(type);
		}
	}

	/**
	 * Checks run in the order written and stop at the first failure, so a request missing both
	 * serviceHallId and userName reports only the hall.
	 */
	public CardInBoundRequest valid() throws ServiceHandleException {
		commonValid();
		if (serviceHallId == null || serviceHallId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("服务网点编号为空.");
		}
		// brand and cardType are tested for null only, so an empty string passes here, while
		// serviceHallId, the IDs, model and userName must also be non-empty.
		if (brand == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡品牌为空.");
		}
		if (cardType == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("卡类型为空.");
		}
		// startId and endId are checked only for presence; they are not compared with each other
		// or with storageNum.
		if (startId == null || startId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("开始id为空.");
		}
		if (endId == null || endId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("结束id为空.");
		}
		// Any non-null count passes, including zero or a negative number.
		if (storageNum == null) {
			throw QtkServiceError.VALID_FAILED.toHandleException("数量为空.");
		}
		if (model == null || model.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("etc卡产品类型为空.");
		}
		if (userName == null || userName.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("业务员为空.");
		}
		return this;
	}
}

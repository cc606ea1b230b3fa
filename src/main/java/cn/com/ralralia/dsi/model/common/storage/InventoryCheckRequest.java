/*
 * Stock lookup for one card or one OBU at a service hall. from decodes JSON or XML by the suffix
 * of the given name. valid checks the hall, the query type and the length of the ID that matches
 * that type.
 */
package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class InventoryCheckRequest extends CommQtkRequset {
	
	/** 类型：1.卡查询；2.obu查询. **/
	private Integer type;

	/** 卡编号. **/
	private String cardId;

	/** 服务网点编号. **/
	private String serviceHallId;

	/** obu编号. **/
	private String obuId;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getServiceHallId() {
		return serviceHallId;
	}

	public void setServiceHallId(String serviceHallId) {
		this.serviceHallId = serviceHallId;
	}
	
	public String getObuId() {
		return obuId;
	}

	public void setObuId(String obuId) {
		this.obuId = obuId;
	}

	public static InventoryCheckRequest from(final InputStream in, final String name) throws ServiceHandleException {
		String type = extractSuffix(name);
		switch (type) {
		case "json":
			return json2Request(InventoryCheckRequest.class, in);
		case "xml":
			return xml2Request(InventoryCheckRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(type);
		}
	}

	public InventoryCheckRequest valid() throws ServiceHandleException {
		commonValid();
		if (serviceHallId == null || serviceHallId.isEmpty()) {
			throw QtkServiceError.VALID_FAILED.toHandleException("服务网点编号为空.");
		}
		// Only 1 and 2 are accepted. null is tested first, so the comparisons that unbox type
		// never see null.
		if (type == null || (type != 1 && type != 2)) {
			throw QtkServiceError.VALID_FAILED.toHandleException("类型为空或者产品类型错误.");
		}
		// Only the ID that matches the type is checked: type 1 needs a 20-character cardId and
		// type 2 a 16-character obuId, while the other ID may be null. For example, type 2 with a
		// 16-character obuId and no cardId passes.
		if (type == 1) {
			if (cardId == null || cardId.length() != 20) {
				throw QtkServiceError.VALID_FAILED.toHandleException("卡片编号长度错误.");
			}
		} else if (type == 2) {
			if (obuId == null || obuId.length() != 16) {
				throw QtkServiceError.VALID_FAILED.toHandleException("obu编号长度错误.");
			}
		}
		return this;
	}
}

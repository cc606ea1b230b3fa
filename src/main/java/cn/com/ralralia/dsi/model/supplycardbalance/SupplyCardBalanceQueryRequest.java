/*
 * Holds a card-balance query keyed by card id or by vehicle plate plus color. It is parsed from a
 * JSON or XML file chosen by the file name's suffix, then checked by valid() before use.
 */
package cn.com.ralralia.dsi.model.supplycardbalance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

public class SupplyCardBalanceQueryRequest extends CommQtkRequset {
	private String cardId;
	private String vehiclePlate;
	/**
	 * A boxed Integer, so null means no color was supplied.
	 */
	private Integer vehiclePlateColor;
	
	public String getCardId() {
		return cardId;
	}
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
	public String getVehiclePlate() {
		return vehiclePlate;
	}
	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}
	public Integer getVehiclePlateColor() {
		return vehiclePlateColor;
	}
	public void setVehiclePlateColor(Integer vehiclePlateColor) {
		this.vehiclePlateColor = vehiclePlateColor;
	}
	
	public static SupplyCardBalanceQueryRequest from(InputStream in, String fileName) throws ServiceHandleException {
		String suffix = extractSuffix(fileName);
		switch (suffix) {
		case "json":
			return json2Request(SupplyCardBalanceQueryRequest.class, in);
		case "xml":
			return xml2Request(SupplyCardBalanceQueryRequest.class, in);
		default:
			throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
		}
	}
	
	@Override
	public SupplyCardBalanceQueryRequest valid() throws ServiceHandleException {
		commonValid();
		// At least one of plate and card id must be non-empty. When a plate is given, its color is
		// also required and the card id is not checked. For example, a plate with a null color
		// fails even if a card id is set, while an empty plate with a card id passes without a
		// color.
		if (this.vehiclePlate == null || this.vehiclePlate.isEmpty()) {
			if (this.cardId == null || this.cardId.isEmpty()) {
				throw QtkServiceError.VALID_FAILED.toHandleException("卡号与车牌不能全部为空");
			}
		}else {
			if (this.vehiclePlateColor == null) {
				throw QtkServiceError.VALID_FAILED.toHandleException("车牌颜色不能为空");
			}
		}
		return this;
	}
}

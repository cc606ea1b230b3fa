/*
 * Payload for turning a reissued card's original amount into an order. It is a QtztJsonRequestData
 * subclass, so it can be set as the data of a QtztJsonRequest. It is tagged
 * SUPPLYCARDFEEORDERCHARGE, the only QtztTransType constant.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 补卡原金额转换为doris订单的请求数据; the same three fields as OrderChargeJsonRequest.
 */
public class SupplyCardFeeOrderChargeRequestDate extends QtztJsonRequestData {

	public SupplyCardFeeOrderChargeRequestDate() {
		super(QtztTransType.SUPPLYCARDFEEORDERCHARGE);
	}

	/** 卡号 */
	private String cardNo;

	/** 外部订单号 */
	private String outOrderNo;

	/** 金额 */
	private String amount;

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public String getOutOrderNo() {
		return outOrderNo;
	}

	public void setOutOrderNo(String outOrderNo) {
		this.outOrderNo = outOrderNo;
	}

	public String getAmount() {
		return amount;
	}

	/**
	 * The amount is a String with no format check here.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}
}

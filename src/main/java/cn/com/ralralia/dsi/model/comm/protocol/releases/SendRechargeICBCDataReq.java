/*
 * Carries one recharge record: id, card number, paid amount and trade date. check reports every
 * problem it finds as one message string, and an empty string means all checks passed.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

public class SendRechargeICBCDataReq {
	private String rechargeId;
	
	private String cardId;
	
	private Long paidAmount;
	
	private String tradeDate;

	public String getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(String rechargeId) {
		this.rechargeId = rechargeId;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public Long getPaidAmount() {
		return paidAmount;
	}

	public void setPaidAmount(Long paidAmount) {
		this.paidAmount = paidAmount;
	}

	public String getTradeDate() {
		return tradeDate;
	}

	public void setTradeDate(String tradeDate) {
		this.tradeDate = tradeDate;
	}
	/**
	 * A missing rechargeId returns at once with the whole record from toString. Otherwise the
	 * messages are appended: an empty cardId triggers both the missing-card and the length
	 * message, since its length 0 is not 20, while a null cardId triggers only the first. A paid
	 * amount of 0 is flagged, but a negative one is not.
	 */
	public String check() {
		String msg = "";

		if (rechargeId == null || "".equals(rechargeId)) 
			return "有无流水号项:"+this.toString()+";";
		
		if (cardId == null || "".equals(cardId)) 
			msg += "流水:"+rechargeId+" 无ETC卡号";
		
		if (cardId != null && cardId.length() != 20) 
			msg += "流水:"+rechargeId+" ETC卡号长度不是20位";
		
		if (paidAmount == null || paidAmount == 0)
			msg += "流水:"+rechargeId+" 无支付金额或支付金额为0;";
		
		if (tradeDate == null || "".equals(tradeDate))
			msg += "流水:"+rechargeId+" 无交易时间;";
		
		return msg;
	}

	/**
	 * Used by check to identify a record that has no recharge id.
	 */
	@Override
	public String toString() {
		return "SendRechargeICBCDataReq [rechargeId=" + rechargeId + ", cardId=" + cardId + ", paidAmount="
				+ paidAmount + ", tradeDate=" + tradeDate + "]";
	}
	
}

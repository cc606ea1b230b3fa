/*
 * Holds the data of one stored-value card recharge bill, combining bill-level amounts and totals
 * with a list of per-recharge entries.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

/**
 * Under NON_NULL, the primitive long fields paidAmount and rechargeAmount are always written, as 0
 * when unset. The Long total, the Integer count, the String fields and the details list are left
 * out while null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RechargeBillUploadModel  extends BaseEntity{
	
	//id
	private String id;
	
	//收费代理人付款金额(分)
	private long paidAmount;

	//账单打印日期
	private String receiveTime;
	
	//充值金额(分)
	private long rechargeAmount;
	
	//储值卡号
	private String cardId;
	
	//账单生成日期
	private String billDate;
	
	/**
	 * A separate property from receiveTime, with its own getter and setter, so the two are set and
	 * serialized independently and both can appear in the JSON.
	 */
	private String reveciveTime;
	
	//账单送达令牌
	private String rechargeId;
	
	//本月充值合计
	private Long totalAmount;
	
	//储值卡充值条数
	private Integer totalCount;
	
	//储值卡充值账单详情信息
	private List<RechargeBillDetails> details;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public long getPaidAmount() {
		return paidAmount;
	}

	public void setPaidAmount(long paidAmount) {
		this.paidAmount = paidAmount;
	}

	public long getRechargeAmount() {
		return rechargeAmount;
	}

	public void setRechargeAmount(long rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}

	public String getCardId() {
		return cardId;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	public List<RechargeBillDetails> getDetails() {
		return details;
	}

	/**
	 * Stores the caller's list reference as it is, so later changes to that list show up in this
	 * model.
	 */
	public void setDetails(List<RechargeBillDetails> details) {
		this.details = details;
	}

	public String getReveciveTime() {
		return reveciveTime;
	}

	public void setReveciveTime(String reveciveTime) {
		this.reveciveTime = reveciveTime;
	}

	public String getRechargeId() {
		return rechargeId;
	}

	public void setRechargeId(String rechargeId) {
		this.rechargeId = rechargeId;
	}

	public Long getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Long totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}
	
	
}

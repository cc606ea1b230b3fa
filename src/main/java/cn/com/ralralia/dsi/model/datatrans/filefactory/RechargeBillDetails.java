/*
 * Plain holder for one stored-value card recharge entry, used as an element of the details list in
 * RechargeBillUploadModel; it has no base class and no serialization annotations, and a Long
 * amount that may be null.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

public class RechargeBillDetails {

	private String id;
	
	private String rechargeTime;
	
	private Long rechargeAmount;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRechargeTime() {
		return rechargeTime;
	}

	public void setRechargeTime(String rechargeTime) {
		this.rechargeTime = rechargeTime;
	}

	public Long getRechargeAmount() {
		return rechargeAmount;
	}

	public void setRechargeAmount(Long rechargeAmount) {
		this.rechargeAmount = rechargeAmount;
	}
	
	
	
}

/*
 * Request data for the V2 card-opened notice, tagged OPENNOTIFYV2 on the V2 request base. It keeps
 * the vehicle and card fields of OpenNotifyRequestData and adds the holder's ID and a bank card
 * with its sub-account. The bank card fields have the same types as those in
 * CheckContractResponseDataV2, so values read from a V2 check response can be set here without
 * conversion.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 开卡成功通知V2请求数据
 */
public class OpenNotifyRequestDataV2 extends BankSignJsonRequestDataV2 {

	public OpenNotifyRequestDataV2() {
		super(BankSignTransTypeV2.OPENNOTIFYV2);
	}

	private Integer vehicleColor; // 车牌颜色
	private String vehiclePlate; // 车牌号码
	private String cardNo; // ETC卡号
	private Integer userIdType; // 证件类型
	private String userIdNum; // 证件号码
	/**
	 * This is an Integer, as in the check response; null means no value was given.
	 */
	private Integer bankCardType; // 银行卡类型
	private String bankCardNo; // 银行卡号
	private String subAccount; // 子账户

	public Integer getVehicleColor() {
		return vehicleColor;
	}

	public void setVehicleColor(Integer vehicleColor) {
		this.vehicleColor = vehicleColor;
	}

	public String getVehiclePlate() {
		return vehiclePlate;
	}

	public void setVehiclePlate(String vehiclePlate) {
		this.vehiclePlate = vehiclePlate;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public Integer getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(Integer userIdType) {
		this.userIdType = userIdType;
	}

	public String getUserIdNum() {
		return userIdNum;
	}

	public void setUserIdNum(String userIdNum) {
		this.userIdNum = userIdNum;
	}

	public Integer getBankCardType() {
		return bankCardType;
	}

	public void setBankCardType(Integer bankCardType) {
		this.bankCardType = bankCardType;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getSubAccount() {
		return subAccount;
	}

	public void setSubAccount(String subAccount) {
		this.subAccount = subAccount;
	}

}

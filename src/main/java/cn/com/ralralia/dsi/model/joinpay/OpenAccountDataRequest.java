/*
 * Request data for syncing a newly opened card, built on AbsJoinPayJsonRequest under OPENACCOUNT.
 * Fourteen String fields hold the card, user, identity and vehicle details. None is validated or
 * defaulted, so any field left unset stays null. A second, protected constructor lets a subclass
 * reuse this whole field set under another trans type.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 开卡同步数据. OPENACCOUNT signs accessCode, requestId, etcCardNo, userType, userName, userPhone,
 * userIdentType, userIdent, vehicleType, vehiclePlate and vehiclePlateColor, in that order; the
 * other fields are sent but not signed.
 */
public class OpenAccountDataRequest extends AbsJoinPayJsonRequest {

    /**
     * This public no-argument constructor is the one for plain open-account requests, and it fixes
     * the type to OPENACCOUNT.
     */
    public OpenAccountDataRequest() {
        super(JoinPayTransType.OPENACCOUNT);
    }

    /**
     * For UpdateUserDataRequest, whose type sends and signs the same fields.
     */
    protected OpenAccountDataRequest(JoinPayTransType transType) {
        // The caller's type is passed straight to the superclass with no check. A subclass that
        // picks a type must therefore make sure that type expects these same fields.
        super(transType);
    }

    private String etcCardNo;// 黔通卡卡号
    private String userType;// 用户类型
    private String userName;// 用户名称
    private String userPhone;// 手机号码
    private String gender;// 性别
    private String userIdentType;// 证件类型
    private String userIdent;// 证件号码
    private String vehicleType;// 车辆类型
    private String vehiclePlate;// 车牌号码
    /**
     * The type and colour codes here are Strings, unlike the Integer vehicleColor in the bank-sign
     * request data, so each code keeps the exact text the caller sets.
     */
    private String vehiclePlateColor;// 车牌颜色
    private String engineNumber;// 发动机号
    /**
     * One String covers either a seat count or a load weight, and nothing here records which one a
     * given value means.
     */
    private String seats;// 座位数/载重
    private String brand;// 品牌
    private String address;// 地址

    public String getEtcCardNo() {
        return etcCardNo;
    }

    public void setEtcCardNo(String etcCardNo) {
        this.etcCardNo = etcCardNo;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUserIdentType() {
        return userIdentType;
    }

    public void setUserIdentType(String userIdentType) {
        this.userIdentType = userIdentType;
    }

    public String getUserIdent() {
        return userIdent;
    }

    public void setUserIdent(String userIdent) {
        this.userIdent = userIdent;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public String getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    public void setVehiclePlateColor(String vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}

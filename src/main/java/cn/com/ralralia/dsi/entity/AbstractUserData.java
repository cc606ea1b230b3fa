/*
 * Holds the per-card user and vehicle fields shared by batch account opening and user-data
 * updates. The two subclasses add nothing, so they differ only by type. CustomerInfoManagerImpl
 * fills one record per card from the customer, the card and its vehicle.
 */
package cn.com.ralralia.dsi.entity;

/** 汇联通批量用户资料的公共字段（开户与修改用户资料共用） */
public abstract class AbstractUserData {

    /** ETC卡号 */
    private String cardId;

    /** 用户类型 */
    private Integer userType;

    /** 用户名称 */
    private String userName;

    /** 联系电话 */
    private String tel;

    /** 证件类型 */
    private Integer userIdType;

    /** 证件号码 */
    private String userIdNum;

    /** 收费车型 */
    private String vehicleType;

    /** 车牌号码 */
    private String plateNum;

    /** 车牌颜色 */
    private Integer plateColor;

    /** 发动机号 */
    private String engineNumber;

    /** 座位数 */
    private Integer seats;

    /** 品牌 */
    private Integer brand;

    /** 地址 */
    private String address;

    /**
     * Each record is tied to exactly one card; a customer with three matching cards yields three
     * records.
     */
    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    /**
     * Kept as text: CustomerInfoManagerImpl stores the decimal form of the vehicle's numeric type,
     * e.g. 1 becomes "1", or null when the type is null.
     */
    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public Integer getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(Integer plateColor) {
        this.plateColor = plateColor;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    /**
     * Despite the name, this holds the approved passenger count for vehicle types below 10 and the
     * permitted weight otherwise, as CustomerInfoManagerImpl fills it. It is null when the card
     * has no vehicle.
     */
    public Integer getSeats() {
        return seats;
    }

    public void setSeats(Integer seats) {
        this.seats = seats;
    }

    /**
     * Filled from the card rather than the vehicle, so it is set even when the card has no
     * vehicle.
     */
    public Integer getBrand() {
        return brand;
    }

    public void setBrand(Integer brand) {
        this.brand = brand;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}

/*
 * Holds one transaction record: a list number, entry and exit station names and times, the vehicle
 * plate and the fee. It has a full constructor, getters and setters, and no checks of its own.
 */
package cn.com.ralralia.dsi.model.cardbalance;

public class Transaction {

    //流水号
    private String listNo;
    //入口站名称
    private String enStationName;
    //出口站名称
    private String exStationName;
    //入口时间
    private String enTime;
    //出口时间
    private String exTime;
    //车牌号
    private String vehiclePlate;
    //收费
    private Long fee;

    /**
     * The empty constructor leaves every field null, to be filled through the setters.
     */
    public Transaction() {
    }

    /**
     * Arguments are taken in field order. Times stay strings and fee is a Long, so a null fee is
     * accepted and nothing checks that the exit comes after the entry.
     */
    public Transaction(String listNo, String enStationName, String exStationName,
                       String enTime, String exTime, String vehiclePlate, Long fee) {
        this.listNo = listNo;
        this.enStationName = enStationName;
        this.exStationName = exStationName;
        this.enTime = enTime;
        this.exTime = exTime;
        this.vehiclePlate = vehiclePlate;
        this.fee = fee;
    }

    public String getListNo() {
        return listNo;
    }

    public void setListNo(String listNo) {
        this.listNo = listNo;
    }

    public String getEnStationName() {
        return enStationName;
    }

    public void setEnStationName(String enStationName) {
        this.enStationName = enStationName;
    }

    public String getExStationName() {
        return exStationName;
    }

    public void setExStationName(String exStationName) {
        this.exStationName = exStationName;
    }

    public String getEnTime() {
        return enTime;
    }

    public void setEnTime(String enTime) {
        this.enTime = enTime;
    }

    public String getExTime() {
        return exTime;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    /**
     * The fee may be null, so callers that unbox it must check first.
     */
    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }
}

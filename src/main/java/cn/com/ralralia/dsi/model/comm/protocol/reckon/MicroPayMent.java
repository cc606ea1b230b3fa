/*
 * Holds one transaction record as mutable fields, each with a plain getter and setter, and has no
 * logic, checks or derived values. MicroPayMentSubmitRequest carries a list of these as its
 * transList, so one instance stands for a single entry of a submitted batch. It also has fields
 * named for the file, message and package. Each field is read and written on its own: no call
 * order is needed, and no field depends on another.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

public class MicroPayMent {
    private String fileName;
    private String createTime;
    /**
     * pdd is the only boxed numeric field, so it alone stays null when never set. The int and long
     * fields read as 0 instead, and that can't be told apart from a real zero.
     */
    private Integer pdd;
    private String handleDate;
    private String messageId;
    private String clearTargetDate;
    /**
     * packageCount is not compared with anything here. The only count check in view is in
     * MicroPayMentSubmitRequest.valid, which compares that request's own totalCount with its
     * transList size.
     */
    private int packageCount;
    /**
     * The spelling Ammount is part of the accessor names getPackageAmmount and setPackageAmmount.
     * Renaming the field alone leaves those names unchanged, so the field and both accessors must
     * be renamed together.
     */
    private long packageAmmount;
    private String transId;
    /**
     * Every time and date field is a String, so no format is parsed or enforced, and whatever text
     * the input carried is kept as is.
     */
    private String time;
    /**
     * fee, preBalance and postBalance are independent longs; nothing here derives one from the
     * others or keeps them consistent.
     */
    private long fee;
    private String serviceType;
    private int vehicleType;
    /**
     * The ex fields and the en fields below form matching groups of type, net number, toll number,
     * lane number and time. Each is set separately and may be left null.
     */
    private String exType;
    private String exNetNo;
    private String exTollNo;
    private String exLaneNo;
    private String exTime;
    private String parkTime;
    private String enType;
    private String enNetNo;
    private String enTollNo;
    private String enLaneNo;
    private String enTime;
    private String parkName;
    private int cardType;
    private String netNo;
    private String cardId;
    private String license;
    private String transNo;
    private long preBalance;
    private long postBalance;
    private String tac;
    private String transType;
    private String terminalNo;
    private String terminalTransNo;

    public String getFileName() {
        return fileName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getPdd() {
        return pdd;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getClearTargetDate() {
        return clearTargetDate;
    }

    public int getPackageCount() {
        return packageCount;
    }

    public long getPackageAmmount() {
        return packageAmmount;
    }

    public String getTransId() {
        return transId;
    }

    public String getTime() {
        return time;
    }

    public long getFee() {
        return fee;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public String getExType() {
        return exType;
    }

    public String getExNetNo() {
        return exNetNo;
    }

    public String getExTollNo() {
        return exTollNo;
    }

    public String getExLaneNo() {
        return exLaneNo;
    }

    public String getExTime() {
        return exTime;
    }

    public String getParkTime() {
        return parkTime;
    }

    public String getEnType() {
        return enType;
    }

    public String getEnNetNo() {
        return enNetNo;
    }

    public String getEnTollNo() {
        return enTollNo;
    }

    public String getEnLaneNo() {
        return enLaneNo;
    }


    public String getEnTime() {
        return enTime;
    }

    public String getParkName() {
        return parkName;
    }

    public int getCardType() {
        return cardType;
    }

    public String getNetNo() {
        return netNo;
    }

    public String getCardId() {

        return cardId;
    }

    public String getLicense() {
        return license;
    }

    public String getTransNo() {
        return transNo;
    }

    public long getPreBalance() {
        return preBalance;
    }

    public long getPostBalance() {
        return postBalance;
    }

    public String getTac() {
        return tac;
    }

    public String getTransType() {
        return transType;
    }

    public String getTerminalNo() {
        return terminalNo;
    }

    public String getTerminalTransNo() {
        return terminalTransNo;
    }

    /**
     * Setters assign the argument directly, with no null, range or format checks. Batch validation
     * lives in the request classes, and MicroPayMentSubmitRequest.valid does not look at the
     * fields of individual records.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPdd(Integer pdd) {
        this.pdd = pdd;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setClearTargetDate(String clearTargetDate) {
        this.clearTargetDate = clearTargetDate;
    }

    public void setPackageCount(int packageCount) {
        this.packageCount = packageCount;
    }

    public void setPackageAmmount(long packageAmmount) {
        this.packageAmmount = packageAmmount;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setFee(long fee) {
        this.fee = fee;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setExType(String exType) {
        this.exType = exType;
    }

    public void setExNetNo(String exNetNo) {
        this.exNetNo = exNetNo;
    }

    public void setExTollNo(String exTollNo) {
        this.exTollNo = exTollNo;
    }

    public void setExLaneNo(String exLaneNo) {
        this.exLaneNo = exLaneNo;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }

    public void setParkTime(String parkTime) {
        this.parkTime = parkTime;
    }

    public void setEnType(String enType) {
        this.enType = enType;
    }

    public void setEnNetNo(String enNetNo) {
        this.enNetNo = enNetNo;
    }

    public void setEnTollNo(String enTollNo) {
        this.enTollNo = enTollNo;
    }

    public void setEnLaneNo(String enLaneNo) {
        this.enLaneNo = enLaneNo;
    }

    public void setEnTime(String enTime) {
        this.enTime = enTime;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setNetNo(String netNo) {
        this.netNo = netNo;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setPreBalance(long preBalance) {
        this.preBalance = preBalance;
    }

    public void setPostBalance(long postBalance) {
        this.postBalance = postBalance;
    }

    public void setTac(String tac) {
        this.tac = tac;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setTerminalNo(String terminalNo) {
        this.terminalNo = terminalNo;
    }

    public void setTerminalTransNo(String terminalTransNo) {
        this.terminalTransNo = terminalTransNo;
    }
}

/*
 * JPA entity for table package_bill_record_detail, one row per package bill line. Each row holds
 * the source file name and handling date, the bill month and list number, the agency, the card and
 * vehicle plate, the user, the package number and amount, and the bill count and amount. It has no
 * logic: each field maps to its own column through plain getters and setters.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 套餐账单记录明细
 */
@Entity
@Table(name = "package_bill_record_detail")
public class PackageBillRecordDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Stored on every row, so each line from one file repeats the same name.
     */
    private String fileName;

    /**
     * handleDate, billMonth and createTime are strings, so their formats are not checked here.
     */
    private String handleDate;

    private String billMonth;

    private String billListNo;

    private String agencyId;

    private String agencyName;

    private String cardId;

    private String vehiclePlate;

    private String userName;

    /**
     * The identity number is kept as plain text in its own column.
     */
    private String userIdNum;

    private Integer packageNo;

    /**
     * packageAmount and billAmount are Long whole numbers with no decimal part, and both are
     * nullable.
     */
    private Long packageAmount;

    /**
     * Held separately from billAmount, and nothing here checks that the count and the amount
     * agree.
     */
    private Integer billCount;

    private Long billAmount;

    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public String getBillListNo() {
        return billListNo;
    }

    public void setBillListNo(String billListNo) {
        this.billListNo = billListNo;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIdNum() {
        return userIdNum;
    }

    public void setUserIdNum(String userIdNum) {
        this.userIdNum = userIdNum;
    }

    public Integer getPackageNo() {
        return packageNo;
    }

    public void setPackageNo(Integer packageNo) {
        this.packageNo = packageNo;
    }

    public Long getPackageAmount() {
        return packageAmount;
    }

    public void setPackageAmount(Long packageAmount) {
        this.packageAmount = packageAmount;
    }

    public Integer getBillCount() {
        return billCount;
    }

    public void setBillCount(Integer billCount) {
        this.billCount = billCount;
    }

    public Long getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(Long billAmount) {
        this.billAmount = billAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

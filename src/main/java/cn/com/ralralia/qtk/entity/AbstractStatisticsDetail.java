/*
 * Declares the columns that statistics-detail entities inherit. As a mapped superclass it has no
 * table and no identifier of its own, so each concrete subclass gets these fields as columns of
 * its own table and declares its own id. It carries the source file name, send-side and
 * receive-side counts and money totals, a duplicate count with its list, a status code and the
 * handling and creation times. Values go in through the setters and come back through the getters,
 * with no checks and no derived values.
 */
package cn.com.ralralia.qtk.entity;

import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** 统计明细的公共列（清分统计与对账统计共用） */
@MappedSuperclass
public abstract class AbstractStatisticsDetail {

    private String fileName;

    private String type;

    /**
     * Stored as a full date-and-time column. The other time fields here are plain strings and get
     * no date conversion from the mapping.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar handleDate;

    private String handleTime;

    private String timeStamp;

    /**
     * Count and money fields use wrapper types, so an unset value is written as NULL rather than
     * zero. Callers that add or compare them must handle null, because unboxing a null throws
     * NullPointerException.
     */
    private Integer sendCount;

    private Long sendMoney;

    private Integer receiveCount;

    private Long receiveMoney;

    private Integer repeatCount;

    /**
     * Declared as a text column, so a long duplicate list is not bound by the default string
     * column length.
     */
    @Column(columnDefinition = "text")
    private String repeatListNo;

    private Integer status;

    private String createTime;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Calendar getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(Calendar handleDate) {
        this.handleDate = handleDate;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Integer getSendCount() {
        return sendCount;
    }

    public void setSendCount(Integer sendCount) {
        this.sendCount = sendCount;
    }

    public Long getSendMoney() {
        return sendMoney;
    }

    public void setSendMoney(Long sendMoney) {
        this.sendMoney = sendMoney;
    }

    public Integer getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(Integer receiveCount) {
        this.receiveCount = receiveCount;
    }

    public Long getReceiveMoney() {
        return receiveMoney;
    }

    public void setReceiveMoney(Long receiveMoney) {
        this.receiveMoney = receiveMoney;
    }

    public Integer getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(Integer repeatCount) {
        this.repeatCount = repeatCount;
    }

    public String getRepeatListNo() {
        return repeatListNo;
    }

    public void setRepeatListNo(String repeatListNo) {
        this.repeatListNo = repeatListNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

/*
 * JPA entity with one row per handled transfer event. Each row records the request and response
 * file names and bodies, the overall status and error, each phase's status and cost, the send
 * count and the service type. Enum fields are stored by constant name, and the bodies and error go
 * into text columns.
 */
package cn.com.ralralia.dsi.entity;

import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioHandleStatus;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;
import cn.com.ralralia.qtk.entity.dict.CommonStatus;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import java.time.LocalDateTime;

/**
 * 传输处理事件日志，由 NioTransferHandleEvent.toLog() 生成
 */
@Entity
public class NioTransferHandleLog {

    /**
     * The database fills this identity column on insert, so it stays null on a new object until it
     * is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /** 传输类型 */
    @Enumerated(EnumType.STRING)
    private NioTransferType transferType;

    /** 开始时间 */
    private LocalDateTime startTime;

    /** 结束时间 */
    private LocalDateTime endTime;

    /** 请求文件名 */
    private String requestFilename;

    /** 请求报文 */
    @Column(columnDefinition = "text")
    private String requestJson;

    /** 响应文件名 */
    private String responseFilename;

    /** 响应报文 */
    @Column(columnDefinition = "text")
    private String responseJson;

    /** 状态码 */
    private String statuCode;

    /** 处理状态 */
    @Enumerated(EnumType.STRING)
    private CommonStatus status;

    /** 错误信息 */
    @Column(columnDefinition = "text")
    private String errorMessage;

    /** 连接状态 */
    @Enumerated(EnumType.STRING)
    private NioHandleStatus connectStatus;

    /** 请求状态 */
    @Enumerated(EnumType.STRING)
    private NioHandleStatus requestStatus;

    /** 响应状态 */
    @Enumerated(EnumType.STRING)
    private NioHandleStatus responseStatus;

    /** 连接耗时 */
    private long connectCost;

    /** 请求耗时 */
    private long requestCost;

    /** 响应耗时 */
    private long responseCost;

    /** 发送次数 */
    private int sendCount;

    /** 数据来源 */
    private String dateSource;

    /** 服务类型 */
    @Enumerated(EnumType.STRING)
    private QtkServiceType serviceType;

    /** 日志写入时间 */
    private LocalDateTime insertTime;

    /** 分区日期 yyyyMMdd */
    private String partDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stored as the constant's name, so renaming an NioTransferType constant leaves older rows
     * unreadable; adding or reordering constants is harmless.
     */
    public NioTransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(NioTransferType transferType) {
        this.transferType = transferType;
    }

    /**
     * Local date-times with no zone, so start and end are only comparable if they were taken on
     * the same clock.
     */
    public LocalDateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalDateTime startTime) {
        this.startTime = startTime;
    }

    public LocalDateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalDateTime endTime) {
        this.endTime = endTime;
    }

    public String getRequestFilename() {
        return requestFilename;
    }

    public void setRequestFilename(String requestFilename) {
        this.requestFilename = requestFilename;
    }

    /**
     * The column is declared as text because request bodies can exceed the default string column
     * length of 255.
     */
    public String getRequestJson() {
        return requestJson;
    }

    public void setRequestJson(String requestJson) {
        this.requestJson = requestJson;
    }

    public String getResponseFilename() {
        return responseFilename;
    }

    public void setResponseFilename(String responseFilename) {
        this.responseFilename = responseFilename;
    }

    public String getResponseJson() {
        return responseJson;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }

    /**
     * Under default naming the field name, spelling included, sets the mapped column, so renaming
     * it is a schema change.
     */
    public String getStatuCode() {
        return statuCode;
    }

    public void setStatuCode(String statuCode) {
        this.statuCode = statuCode;
    }

    /**
     * Overall outcome of the event, kept apart from the three per-phase statuses below.
     */
    public CommonStatus getStatus() {
        return status;
    }

    public void setStatus(CommonStatus status) {
        this.status = status;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Connect, request and response each keep their own status, so the log shows which phase
     * failed.
     */
    public NioHandleStatus getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(NioHandleStatus connectStatus) {
        this.connectStatus = connectStatus;
    }

    public NioHandleStatus getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(NioHandleStatus requestStatus) {
        this.requestStatus = requestStatus;
    }

    public NioHandleStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(NioHandleStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Costs are primitive longs, so a new row reads 0 rather than null, and a NULL column value
     * cannot be loaded into them.
     */
    public long getConnectCost() {
        return connectCost;
    }

    public void setConnectCost(long connectCost) {
        this.connectCost = connectCost;
    }

    public long getRequestCost() {
        return requestCost;
    }

    public void setRequestCost(long requestCost) {
        this.requestCost = requestCost;
    }

    public long getResponseCost() {
        return responseCost;
    }

    public void setResponseCost(long responseCost) {
        this.responseCost = responseCost;
    }

    /**
     * Primitive int, 0 until set.
     */
    public int getSendCount() {
        return sendCount;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public String getDateSource() {
        return dateSource;
    }

    public void setDateSource(String dateSource) {
        this.dateSource = dateSource;
    }

    public QtkServiceType getServiceType() {
        return serviceType;
    }

    public void setServiceType(QtkServiceType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * No annotation fills this in; the code that builds the log has to set it.
     */
    public LocalDateTime getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(LocalDateTime insertTime) {
        this.insertTime = insertTime;
    }

    /**
     * Day of the row as eight digits, year then month then day; stored as text.
     */
    public String getPartDate() {
        return partDate;
    }

    public void setPartDate(String partDate) {
        this.partDate = partDate;
    }
}

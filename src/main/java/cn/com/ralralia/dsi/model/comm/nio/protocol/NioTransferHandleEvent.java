/*
 * Records one transfer attempt for logging. It holds the transfer type, start and end times,
 * request and response filenames and JSON, status code and status, and error text. It also keeps a
 * waiting, success or failed state and a cost for each of the connect, request and response
 * phases, along with a send count, data source and service type. setResponseInfo fills the
 * response side in one call. toLog copies the properties into a NioTransferHandleLog, stamps the
 * insert time and derives a yyyyMMdd partition date from startTime, so startTime must be set
 * before toLog is called.
 */
package cn.com.ralralia.dsi.model.comm.nio.protocol;

import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.common.pub.BeanTools;
import cn.com.ralralia.dsi.entity.NioTransferHandleLog;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.qtk.entity.dict.CommonStatus;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * 处理事件日志
 */
public class NioTransferHandleEvent extends BaseModel {

    private NioTransferType transferType;

    private LocalDateTime startTime;

    private LocalDateTime endTime;

    private String requestFilename;

    private String requestJson;

    private String responseFilename;

    private String responseJson;

    private String statuCode;

    /**
     * Starts as STATUS_NORMAL and keeps that value unless setStatus is called.
     */
    private CommonStatus status = CommonStatus.STATUS_NORMAL;

    private String errorMessage;

    /**
     * Each phase starts as WAITING and is changed on its own, so the log keeps a separate outcome
     * for connect, request and response.
     */
    private NioHandleStatus connectStatus = NioHandleStatus.WAITING;

    private NioHandleStatus requestStatus = NioHandleStatus.WAITING;

    private NioHandleStatus responseStatus = NioHandleStatus.WAITING;

    /**
     * Costs default to 0, so a phase that never reports one is logged as 0 rather than null.
     */
    private long connectCost = 0L;

    private long requestCost = 0L;

    private long responseCost = 0L;

    /**
     * Starts at 0, and only setSendCount changes it; nothing here increments it.
     */
    private int sendCount = 0;

    private String dateSource;

    private QtkServiceType serviceType;


    /**
     * Records the response filename, JSON, cost and phase state together; the status passed here
     * is a phase state, not the CommonStatus field.
     */
    public void setResponseInfo(String responseFilename,String responseJson,long responseCost,NioHandleStatus status){
        setResponseFilename(responseFilename);
        setResponseJson(responseJson);
        setResponseCost(responseCost);
        setResponseStatus(status);
    }


    public NioTransferHandleLog toLog(){
        NioTransferHandleLog log = new NioTransferHandleLog();
        // The copy runs first, and the two fields set below overwrite whatever it put there.
        BeanTools.copyProperties(this,log);
        // The insert time is the moment toLog runs, independent of startTime and endTime.
        log.setInsertTime(LocalDateTime.now());
        // If startTime is null, this line throws NullPointerException. The partition is the start
        // day written as year, month and day digits, so an attempt that starts just before
        // midnight and is logged after it is filed under its start day.
        log.setPartDate(this.startTime.format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        return log;
    }


    public NioTransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(NioTransferType transferType) {
        this.transferType = transferType;
    }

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

    public String getStatuCode() {
        return statuCode;
    }

    public void setStatuCode(String statuCode) {
        this.statuCode = statuCode;
    }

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
}

/*
 * Builds the user registration upload sent as USERUPLOAD: identity, contact, registration channel,
 * agent and status fields, plus an operation code for add, modify or cancel. Callers fill it
 * through setters, and Jackson writes it with class-level NON_NULL, so any boxed or String field
 * left null is left out of the JSON. Only operation is a primitive int, and therefore it always
 * appears.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * 人行-用户注册数据上传请求
 * <p>Title: UserUploadRequest</p> 
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class UserUploadRequest extends NioRequest{

    public UserUploadRequest() {
        // Every instance is a USERUPLOAD message; the constructor takes no arguments, so all
        // fields start out null or 0.
        super(NioTransferType.USERUPLOAD);
    }

    // 用户ID
    private String id;
    // 0：个人、1：单位、2：终端用户、3：其他
    private Integer userType;
    // 用户名称
    private String userName;
    // 1:身份证 2：组织机构代码 3：其他
    private Integer userIdType;
    // 用户证件号码
    private String userIdNum;
    // 用户联系电话
    private String tel;
    // 用户联系地址
    private String address;
    // 0:柜台注册 1: 互联网注册
    private Integer registeredType;
    // 渠道ID
    private String channelId;
    // 注册时间
    private String registeredTime;
    // 用户所属部门
    private String department;
    // 代理人/联系人 姓名
    private String agentName;
    // 代理人/联系人 证件类型
    private Integer agentIdType;
    // 代理人/联系人 证件号码
    private String agentIdNum;
    // 用户状态
    private Integer status;
    // 用户状态改变时间
    private String statusChangeTime;
    // 业务操作：1 添加用户、 2、修改用户、 3、注销用户
    private int operation;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * The expected codes are 0 to 3, as listed on the field; the setter stores any value without
     * checking it.
     */
    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The codes are 1 for an ID card, 2 for an organization code and 3 for other; the value is not
     * checked.
     */
    public void setUserIdType(Integer userIdType) {
        this.userIdType = userIdType;
    }

    public Integer getUserIdType() {
        return userIdType;
    }

    public void setUserIdNum(String userIdNum) {
        this.userIdNum = userIdNum;
    }

    public String getUserIdNum() {
        return userIdNum;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTel() {
        return tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The codes are 0 for counter and 1 for internet registration, per the field comment; null
     * omits the field from the JSON.
     */
    public void setRegisteredType(Integer registeredType) {
        this.registeredType = registeredType;
    }

    public Integer getRegisteredType() {
        return registeredType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * The time is kept as text, so its format must already match what the receiver expects;
     * nothing here parses it.
     */
    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartment() {
        return department;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentName() {
        return agentName;
    }

    /**
     * The agent id type is boxed, so leaving it null drops it from the output, like the other
     * unset agent fields.
     */
    public void setAgentIdType(Integer agentIdType) {
        this.agentIdType = agentIdType;
    }

    public Integer getAgentIdType() {
        return agentIdType;
    }

    public void setAgentIdNum(String agentIdNum) {
        this.agentIdNum = agentIdNum;
    }

    public String getAgentIdNum() {
        return agentIdNum;
    }

    /**
     * The status codes are not listed on the field; the value passes through as given.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatusChangeTime(String statusChangeTime) {
        this.statusChangeTime = statusChangeTime;
    }

    public String getStatusChangeTime() {
        return statusChangeTime;
    }

    /**
     * operation is a primitive int: if this setter is never called, it is still written, as 0,
     * which is none of the codes 1, 2 or 3.
     */
    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getOperation() {
        return operation;
    }
}

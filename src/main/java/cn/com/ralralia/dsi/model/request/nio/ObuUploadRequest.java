/*
 * Describes one OBU record sent through the NIO protocol, with transfer type OBUUPLOAD fixed in
 * the constructor. Each field carries Bean Validation constraints, the custom EnumValidate and
 * TimeValidate checks, or both, each with its own error message. These checks take effect only
 * when a validator examines the object; the getters and setters check nothing themselves.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.manager.util.EnumValidate;
import cn.com.ralralia.dsi.manager.util.TimeValidate;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * OBU数据上传请求 OBUUPLOADREQ
 * 
 */
public class ObuUploadRequest extends NioRequest {

	public ObuUploadRequest() {
		super(NioTransferType.OBUUPLOAD);
	}
	
	@Size(min = 8, max = 16, message = "id长度为8-16位字符")
	@NotNull(message = "id必填")
	private String id;//OBUID  String(8~16)

	/**
	 * The regexp lists the accepted brand codes, 1 through 20, as alternatives.
	 */
	@EnumValidate(message = "brand不正确", regexp = "(1|2|3|4|5|6|7|8|9|10|11|12|13|14|15|16|17|18|19|20)")
	@NotNull(message = "brand必填")
	private Integer brand;//品牌

	@Pattern(message = "model格式不正确", regexp = "^[⺀-﹏()（）\\w.+\\-·•\\—/]*$")
	@Size(max=100,message = "model最大长度为100为字符")
	@NotNull(message = "model必填")
	private String model;//型号

	/**
	 * Exactly 17 ASCII digits; 16 or 18 digits fail, as does any non-digit character.
	 */
	@Pattern(message = "userId为17位数字字符", regexp = "^\\d{17}$")
	@NotNull(message = "userId必填")
	private String userId;//用户ID

	/**
	 * ABC_1 passes. ABC_7 fails because 7 is not a listed suffix, A_B_1 fails because the part
	 * before the suffix may not contain an underscore, and _1 fails because that part may not be
	 * empty. The suffix counts toward the 10-character limit, so with _12 the part before it can
	 * be at most 7 characters.
	 */
	@Pattern(message = "vehicleId不符合基本的(车牌号_颜色)格式", regexp = "^[^_]+_(0|1|2|3|4|5|6|9|11|12)$")
	@Size(max = 10, message = "vehicleId最大长度10位字符")
	@NotNull(message = "vehicleId必填")
	private String vehicleId;//车牌号码

	/**
	 * enableTime is checked as DATE_TIME while expireTime below is checked as DATE. The two fields
	 * therefore expect different layouts under the same 20-character limit.
	 */
	@Size(max = 20, message = "enableTime最大长度为20为字符")
	@NotNull(message = "enableTime必填")
	@TimeValidate(type = TimeValidate.TimeType.DATE_TIME, message = "enableTime 格式不正确")
	private String enableTime;//启用时间

	@Size(max = 20, message = "expireTime最大长度为20为字符")
	@NotNull(message = "expireTime必填")
	@TimeValidate(type = TimeValidate.TimeType.DATE, message = "expireTime 格式不正确")
	private String expireTime;//失效时间

	@EnumValidate(message = "registeredType不正确", regexp = "(1|2)")
	@NotNull(message = "registeredType必填")
	private Integer registeredType;//1：预登记；2：车辆预分配

	@Size(max = 20, message = "registeredChannelId最大长度为20为字符")
	@NotNull(message = "registeredChannelId必填")
	private String registeredChannelId;//预登记方式标识

	@Size(max = 20, message = "registeredTime最大长度为20为字符")
	@NotNull(message = "registeredTime必填")
	@TimeValidate(type = TimeValidate.TimeType.DATE_TIME, message = "registeredTime 格式不正确")
	private String registeredTime;//预登记时间

	@EnumValidate(message = "installType不正确", regexp = "(1|2)")
	@NotNull(message = "installType 必填")
	private Integer installType;//安装方式

	@Size(max = 20, message = "installChannelId最大长度为20为字符")
	private String installChannelId;//服务单位ID

	@Size(max = 20, message = "installTime最大长度为20为字符")
	@TimeValidate(type = TimeValidate.TimeType.DATE_TIME, message = "installTime 格式不正确")
	private String installTime;//安装时间

	/**
	 * status and operation are required, each limited by its regexp to codes 1 to 8 and 1 to 3
	 * respectively.
	 */
	@EnumValidate(message = "status不正确", regexp = "(1|2|3|4|5|6|7|8)")
	@NotNull(message = "status 必填")
	private Integer status;//OBU状态

	@Size(max = 20, message = "statusChangeTime最大长度为20为字符")
	@NotNull(message = "statusChangeTime 必填")
	@TimeValidate(type = TimeValidate.TimeType.DATE_TIME, message = "statusChangeTime 格式不正确")
	private String statusChangeTime;//状态变更时间

	@EnumValidate(message = "operation不正确", regexp = "(1|2|3)")
	@NotNull(message = "operation 必填")
	private Integer operation;//操作类型

	public Integer getBrand() {
		return brand;
	}

	public void setBrand(Integer brand) {
		this.brand = brand;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getVehicleId() {
		return vehicleId;
	}

	public void setVehicleId(String vehicleId) {
		this.vehicleId = vehicleId;
	}

	public String getEnableTime() {
		return enableTime;
	}

	public void setEnableTime(String enableTime) {
		this.enableTime = enableTime;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getOperation() {
		return operation;
	}

	public void setOperation(Integer operation) {
		this.operation = operation;
	}

	public Integer getInstallType() {
		return installType;
	}

	public String getInstallTime() {
		return installTime;
	}

	public void setInstallType(Integer installType) {
		this.installType = installType;
	}

	public void setInstallTime(String installTime) {
		this.installTime = installTime;
	}

	public Integer getRegisteredType() {
		return registeredType;
	}

	public void setRegisteredType(Integer registeredType) {
		this.registeredType = registeredType;
	}

	public String getRegisteredChannelId() {
		return registeredChannelId;
	}

	public void setRegisteredChannelId(String registeredChannelId) {
		this.registeredChannelId = registeredChannelId;
	}

	public String getRegisteredTime() {
		return registeredTime;
	}

	public void setRegisteredTime(String registeredTime) {
		this.registeredTime = registeredTime;
	}

	public String getInstallChannelId() {
		return installChannelId;
	}

	public void setInstallChannelId(String installChannelId) {
		this.installChannelId = installChannelId;
	}

	public String getStatusChangeTime() {
		return statusChangeTime;
	}

	public void setStatusChangeTime(String statusChangeTime) {
		this.statusChangeTime = statusChangeTime;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}

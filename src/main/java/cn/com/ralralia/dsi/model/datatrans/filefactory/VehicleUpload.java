/*
 * Holds one vehicle record for upload under the VEHICLEUPLOAD service type: owner and contact
 * data, registration data, and vehicle-licence details such as masses, dimensions and axles. The
 * static from method builds it from a VehicleInfo entity by copying same-named bean properties,
 * then setting the fields whose source names differ. Every field is a reference type, so under
 * class-level NON_NULL any field left null is omitted from the JSON, and the vin field is written
 * under the name VIN. It also carries an optional CustomerInfo that from does not set.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import cn.com.ralralia.dsi.manager.datatrans.exception.TransException;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.CommonStatus;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;

/**
 * <p>
 * Title: VehicleUpload
 * </p>
 * <p>
 * Description: 车辆信息
 * </p>
 * 
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VehicleUpload extends AbsTransModel {
	// id
	private String id;

	// 用户类别
	private Integer type;

	// 用户id
	private String userId;

	// 车主名称
	private String ownerName;

	// 车主证件类型
	private Integer ownerIdType;

	// 车主证件号码
	private String ownerIdNum;

	// 车主联系电话
	private String ownerTel;

	// 车主地址
	private String address;

	// 联系人
	private String contact;

	// 注册类型
	private Integer registeredType;

	// 营业网点代码
	private String channelId;

	// 注册时间
	private String registeredTime;

	// 车辆类型
	private String vehicleType;

	// 车辆品牌型号
	private String vehicleModel;

	// 使用性质
	private Integer useCharacter;

	/**
	 * 车辆VIN码
	 */
	@JsonProperty(value = "VIN")
	private String vin;

	// 发动机号
	private String engineNum;

	// 注册日期
	private String registerDate;

	// 发证日期
	private String issueDate;

	// 档案编号
	private String fileNum;

	// 核定载客数
	private Integer approvedCount;

	// 总质量
	private Integer totalMass;

	// 保持质量
	private Integer maintenanceMass;

	// 允许载质量
	private Integer permittedWeight;

	// 外廓尺寸
	private String outsideDimensions;

	// 准牵引总质量
	private Integer permittedTowWeight;

	// 检验记录
	private String testRecord;

	// 轮胎个数/数量
	private Integer wheelCount;

	// 轮轴数量
	private Integer axleCount;

	// 轴距
	private Integer axleDistance;

	// 轮轴类型
	private String axleType;

	// 操作类型
	private Integer operation;
	
	/**
	 * Not part of toString, but it has a public getter and no ignore annotation, so with default
	 * Jackson settings it is written as a nested customer object whenever it is non-null.
	 */
	private CustomerInfo customer;
	/**
	 * Lists every upload field except customer, printing vin under its Java name rather than under
	 * the JSON name VIN.
	 */
	@Override
	public String toString() {
		return "VehicleUpload [id=" + id + ", type=" + type + ", userId=" + userId + ", ownerName=" + ownerName
				+ ", ownerIdType=" + ownerIdType + ", ownerIdNum=" + ownerIdNum + ", ownerTel=" + ownerTel + ", address="
				+ address + ", contact=" + contact + ", registeredType=" + registeredType + ", channelId=" + channelId
				+ ", registeredTime=" + registeredTime + ", vehicleType=" + vehicleType + ", vehicleModel="
				+ vehicleModel + ", useCharacter=" + useCharacter + ", vin=" + vin + ", engineNum=" + engineNum
				+ ", registerDate=" + registerDate + ", issueDate=" + issueDate + ", fileNum=" + fileNum
				+ ", approvedCount=" + approvedCount + ", totalMass=" + totalMass + ", maintenanceMass="
				+ maintenanceMass + ", permittedWeight=" + permittedWeight + ", outsideDimensions=" + outsideDimensions
				+ ", permittedTowWeight=" + permittedTowWeight + ", testRecord=" + testRecord + ", wheelCount="
				+ wheelCount + ", axleCount=" + axleCount + ", axleDistance=" + axleDistance + ", axleType=" + axleType
				+ ", operation=" + operation + "]";
	}

	/**
	 * Public and used by from, so an empty instance can also be created and filled by hand.
	 */
	public VehicleUpload() {
		super(QtkServiceType.VEHICLEUPLOAD);
	}

	public CustomerInfo getCustomer() {
		return customer;
	}

	/**
	 * Only a caller sets this; from does not, so such objects serialize without a customer entry
	 * unless the copy found one.
	 */
	public void setCustomer(CustomerInfo customer) {
		this.customer = customer;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getType() {
		return type;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setOwnerIdType(Integer ownerIdType) {
		this.ownerIdType = ownerIdType;
	}

	public Integer getOwnerIdType() {
		return ownerIdType;
	}

	public void setOwnerIdNum(String ownerIdNum) {
		this.ownerIdNum = ownerIdNum;
	}

	public String getOwnerIdNum() {
		return ownerIdNum;
	}

	public void setOwnerTel(String ownerTel) {
		this.ownerTel = ownerTel;
	}

	public String getOwnerTel() {
		return ownerTel;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getContact() {
		return contact;
	}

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

	public void setRegisteredTime(String registeredTime) {
		this.registeredTime = registeredTime;
	}

	public String getRegisteredTime() {
		return registeredTime;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void setVehicleModel(String vehicleModel) {
		this.vehicleModel = vehicleModel;
	}

	public String getVehicleModel() {
		return vehicleModel;
	}

	public void setUseCharacter(Integer useCharacter) {
		this.useCharacter = useCharacter;
	}

	public Integer getUseCharacter() {
		return useCharacter;
	}

	/**
	 * The field carries JsonProperty VIN, so this value appears in the JSON as VIN while the Java
	 * property stays vin.
	 */
	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getVin() {
		return vin;
	}

	public void setEngineNum(String engineNum) {
		this.engineNum = engineNum;
	}

	public String getEngineNum() {
		return engineNum;
	}

	public void setRegisterDate(String registerDate) {
		this.registerDate = registerDate;
	}

	public String getRegisterDate() {
		return registerDate;
	}

	public void setIssueDate(String issueDate) {
		this.issueDate = issueDate;
	}

	public String getIssueDate() {
		return issueDate;
	}

	public void setFileNum(String fileNum) {
		this.fileNum = fileNum;
	}

	public String getFileNum() {
		return fileNum;
	}

	/**
	 * Integer counts and masses like this one have no default, so a value not set by the copy or
	 * by a caller stays null and is dropped from the JSON.
	 */
	public void setApprovedCount(Integer approvedCount) {
		this.approvedCount = approvedCount;
	}

	public Integer getApprovedCount() {
		return approvedCount;
	}

	public void setTotalMass(Integer totalMass) {
		this.totalMass = totalMass;
	}

	public Integer getTotalMass() {
		return totalMass;
	}

	public void setMaintenanceMass(Integer maintenanceMass) {
		this.maintenanceMass = maintenanceMass;
	}

	public Integer getMaintenanceMass() {
		return maintenanceMass;
	}

	public void setPermittedWeight(Integer permittedWeight) {
		this.permittedWeight = permittedWeight;
	}

	public Integer getPermittedWeight() {
		return permittedWeight;
	}

	public void setOutsideDimensions(String outsideDimensions) {
		this.outsideDimensions = outsideDimensions;
	}

	public String getOutsideDimensions() {
		return outsideDimensions;
	}

	public void setPermittedTowWeight(Integer permittedTowWeight) {
		this.permittedTowWeight = permittedTowWeight;
	}

	public Integer getPermittedTowWeight() {
		return permittedTowWeight;
	}

	public void setTestRecord(String testRecord) {
		this.testRecord = testRecord;
	}

	public String getTestRecord() {
		return testRecord;
	}

	public void setWheelCount(Integer wheelCount) {
		this.wheelCount = wheelCount;
	}

	public Integer getWheelCount() {
		return wheelCount;
	}

	public void setAxleCount(Integer axleCount) {
		this.axleCount = axleCount;
	}

	public Integer getAxleCount() {
		return axleCount;
	}

	public void setAxleDistance(Integer axleDistance) {
		this.axleDistance = axleDistance;
	}

	public Integer getAxleDistance() {
		return axleDistance;
	}

	public void setAxleType(String axleType) {
		this.axleType = axleType;
	}

	public String getAxleType() {
		return axleType;
	}

	/**
	 * Unlike the int operation in UserUpload, this is an Integer, so an unset operation is omitted
	 * rather than written as 0.
	 */
	public void setOperation(Integer operation) {
		this.operation = operation;
	}

	public Integer getOperation() {
		return operation;
	}

	/**
	 * Raises TransException with STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID for null input or a failed
	 * bean copy; the copy-failure message includes the vehicle id.
	 */
	public static VehicleUpload from(VehicleInfo info) {
		if (info == null) {
			throw new TransException("信息属性转换失败?车辆信息为空",
					CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
		}
		VehicleUpload upload = new VehicleUpload();
		try {
			// Copies each readable VehicleInfo property whose name and type match a writable
			// property here, except id, which is set from vehicleId below.
			BeanUtils.copyProperties(info, upload, new String[] { null, "id" });
		} catch (BeansException e) {
			throw new TransException("车辆" + info.getVehicleId() + "信息属性复制失败?",
					CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
		}
		// Runs after the copy, so these values override it; each maps a source property whose name
		// differs, e.g. vehicleId to id and customerId to userId.
		upload.setId(info.getVehicleId());
		upload.setUserId(info.getCustomerId());
		// getVIN gives a bean property named VIN, because JavaBeans leaves a name unchanged when
		// its first two letters are capitals; VIN does not match vin here, so the copy skips it
		// and it is set by hand.
		upload.setVin(info.getVIN());
		// contacts on the source becomes contact here, another name the copy cannot match.
		upload.setContact(info.getContacts());
		// registeredType is fixed at 2 for every result, the same value UserUpload.from sets,
		// overriding any copied value.
		upload.setRegisteredType(2);
		// Nothing here sets customer or operation, so each holds only what the copy may have
		// found, otherwise null.
		return upload;
	}
}

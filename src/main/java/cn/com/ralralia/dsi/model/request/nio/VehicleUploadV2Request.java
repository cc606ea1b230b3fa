/*
 * Carries one vehicle registration record, with owner, usage and physical data, as a request
 * message whose transfer type the constructor fixes to vehicle upload. Instances are built either
 * field by field through the setters or from a stored VehicleInfo through the static from()
 * method, which copies matching bean properties and then fills the fields whose names differ.
 * Jackson serializes the object through its properties, and the class-level NON_NULL rule drops
 * every field left null, so unset properties never appear in the JSON. The vin field is written
 * under the key VIN.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.manager.datatrans.exception.TransException;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioRequest;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.CommonStatus;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;

/**
 * 车辆信息登记请求报文
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VehicleUploadV2Request extends NioRequest {

    /**
     * 车辆ID
     */
    private String id;
    /**
     * 标签类型
     */
    private Integer type;
    /**
     * 用户编号
     */
    private String userId;
    /**
     * 车主名称
     */
    private String ownerName;
    /**
     * 车主证件类型
     */
    private Integer ownerIdType;
    /**
     * 车主证件号
     */
    private String ownerIdNum;
    /**
     * 车主联系电话
     */
    private String ownerTel;
    /**
     * 户籍地址/组织机构地址
     */
    private String address;
    /**
     * 联系人
     */
    private String contact;
    /**
     * 车辆记录类型
     */
    private Integer registeredType;
    /**
     * 渠道ID
     */
    private String channelId;
    /**
     * 信息登记时间
     */
    private String registeredTime;
    /**
     * 车辆型号
     */
    private String vehicleType;
    /**
     * 厂牌车型
     */
    private String vehicleModel;
    /**
     * 使用性质
     */
    private Integer useCharacter;

    /**
     * VIN(车辆识别代码)
     */
    @JsonProperty("VIN")
    private String vin;
    /**
     * 发动机号
     */
    private String engineNum;
    /**
     * 注册登记日期
     */
    private String registerDate;
    /**
     * 发证日期
     */
    private String issueDate;
    /**
     * 档案编号
     */
    private String fileNum;
    /**
     * 准乘人数
     */
    private Integer approvedCount;
    /**
     * 总质量
     */
    private Integer totalMass;
    /**
     * 整备质量
     */
    private Integer maintenanceMass;
    /**
     * 核定载重量
     */
    private Integer permittedWeight;
    /**
     * 车外廓尺寸
     */
    private String outsideDimensions;
    /**
     * 准牵引重量
     */
    private Integer permittedTowWeight;
    /**
     * 检验记录
     */
    private String testRecord;
    /**
     * 车轮数
     */
    private Integer wheelCount;
    /**
     * 轴数
     */
    private Integer axleCount;
    /**
     * 轴距
     */
    private Integer axleDistance;
    /**
     * 轮轴类型
     */
    private String axleType;
    /**
     * 操作
     */
    private Integer operation;
    /**
     * 车辆特征码版本
     */
    private String vehicleFeatureVersion;
    /**
     * 特征码编号
     */
    private String vehicleFeatureCode;

    // 充值账户卡号
    private String payAccountNum;
	// 客户信息
    private CustomerInfo customer;

    /**
     * Passes NioTransferType.VEHICLEUPLOAD to the parent, so every instance, including those made
     * by from(), is tagged with that transfer type. There is no constructor that takes another
     * type.
     */
    public VehicleUploadV2Request(){
        super(NioTransferType.VEHICLEUPLOAD);
    }

    /**
     * Customer details travel as a nested object and are left out of the JSON while null. from()
     * never sets this itself, so it is filled only when the bean copy finds a matching customer
     * property on VehicleInfo, or when a caller sets it.
     */
    public CustomerInfo getCustomer() {
		return customer;
	}

	public void setCustomer(CustomerInfo customer) {
		this.customer = customer;
	}

	/**
	 * from() fills this from VehicleInfo.getVehicleId() after the bean copy. The copy skips id, so
	 * no id property of the entity reaches this field through from().
	 */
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

    /**
     * from() takes this value from VehicleInfo.getCustomerId(), because the names differ and the
     * bean copy cannot match them.
     */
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

    /**
     * from() sets this from VehicleInfo.getContacts(). The plural name on the entity keeps the
     * bean copy from matching it.
     */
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
     * The annotation on the field makes Jackson write this under the key VIN. from() sets it
     * explicitly because the entity getter getVIN exposes a bean property named VIN, which the
     * bean copy does not match to vin.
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

    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public Integer getOperation() {
        return operation;
    }

    public String getVehicleFeatureVersion() {
        return vehicleFeatureVersion;
    }

    public void setVehicleFeatureVersion(String vehicleFeatureVersion) {
        this.vehicleFeatureVersion = vehicleFeatureVersion;
    }

    public String getVehicleFeatureCode() {
        return vehicleFeatureCode;
    }

    public void setVehicleFeatureCode(String vehicleFeatureCode) {
        this.vehicleFeatureCode = vehicleFeatureCode;
    }

    public String getPayAccountNum() {
        return payAccountNum;
    }

    public void setPayAccountNum(String payAccountNum) {
        this.payAccountNum = payAccountNum;
    }

    /**
     * Builds a request from a stored vehicle. A null vehicle raises TransException at once;
     * otherwise every property that shares a name and a compatible type between the two beans is
     * copied, except id. The copy reads each getter on VehicleInfo and calls the matching setter
     * here, so fields found on only one side stay null and, under NON_NULL, drop out of the JSON.
     */
    public static VehicleUploadV2Request from(VehicleInfo vehicle){
        if(vehicle == null){
            throw new TransException("信息属性转换失败?车辆信息为空", CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
        }
        VehicleUploadV2Request upload = new VehicleUploadV2Request();
        try {
            // A BeansException from the copy is rethrown as TransException with the same status
            // code as the null case, and the message names the vehicle id. The partly filled
            // request is discarded.
            BeanUtils.copyProperties(vehicle,upload,new String[]{null,"id"});
        }catch (BeansException e){
            throw new TransException("车辆"+vehicle.getVehicleId()+"信息属性复制失败?", CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
        }
        // These explicit sets run after the copy, so they override whatever it wrote. Each one
        // maps a source property whose name differs from the target.
        upload.setId(vehicle.getVehicleId());
        upload.setUserId(vehicle.getCustomerId());
        upload.setVin(vehicle.getVIN());
        upload.setContact(vehicle.getContacts());
        // Overwrites any copied value with 2, so every request built by from() carries that value,
        // whatever the entity held.
        upload.setRegisteredType(2);
        return upload;
    }
}

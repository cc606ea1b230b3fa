/*
 * Builds the vehicle registration upload sent as VEHICLEUPLOAD: owner, registration record,
 * dimension, mass and axle data, an operation code and an embedded customer record. The static
 * from method fills it from a VehicleInfo entity by copying like-named bean properties, then
 * setting the ones whose names differ and marking the record as IC card data sync. Jackson writes
 * it with class-level NON_NULL, so every field left null is dropped from the JSON, and every field
 * here is a boxed or reference type. The vin field goes out under the key VIN.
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
 * 人行-车辆注册数据上传请求
 *
 * <p>Title: VehicleUploadRequest</p>
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class VehicleUploadRequest extends NioRequest {
    public VehicleUploadRequest() {
        // Binds every instance to VEHICLEUPLOAD; from uses this constructor, so every request it
        // builds carries the same type.
        super(NioTransferType.VEHICLEUPLOAD);
    }

    // 车辆ID
    private String id;
    // 所有者类型 0：个人、1：单位、2：终端用户 3:其它
    private Integer type;
    // 用户ID
    private String userId;
    // 车主姓名
    private String ownerName;
    // 所有者证件类型
    private Integer ownerIdType;
    // 所有者证件号码
    private String ownerIdNum;
    // 车主联系电话
    private String ownerTel;
    // 所有者地址
    private String address;
    // 车辆联系人
    private String contact;
    // 注册类型 0:用户注册 1:互联网注册 2:IC卡数据同步
    private Integer registeredType;
    // 渠道ID
    private String channelId;
    // 注册(办理)时间
    private String registeredTime;
    // 车辆类型
    private String vehicleType;
    // 车辆型号
    private String vehicleModel;
    // 使用性质 0:非运营；1：营业
    private Integer useCharacter;
    // 车辆识别代码
    @JsonProperty("VIN")
    private String vin;
    // 发动机号码
    private String engineNum;
    // 初次登记日期
    private String registerDate;
    // 发证日期
    private String issueDate;
    // 档案编号
    private String fileNum;
    // 核定载人数
    private Integer approvedCount;
    // 总质量 公斤
    private Integer totalMass;
    // 整备质量 公斤
    private Integer maintenanceMass;
    // 准牵引总质量 公斤
    private Integer permittedWeight;
    // 外廓尺寸 mm  (长*宽*高)
    private String outsideDimensions;
    // 准许牵引车重 公斤
    private Integer permittedTowWeight;
    // 检验记录
    private String testRecord;
    // 车轮数
    private Integer wheelCount;
    // 车轴数
    private Integer axleCount;
    // 车轴间距
    private Integer axleDistance;
    // 车轴类型
    private String axleType;

    // 业务操作：1.添加车辆 2.修改车辆 3.注销车辆
    private Integer operation;


    // 用户
    private CustomerInfo customer;


    /**
     * customer is a CustomerInfo object, serialized as a nested JSON object when it is non-null;
     * from never calls setCustomer directly.
     */
    public CustomerInfo getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerInfo customer) {
        this.customer = customer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * The owner type codes are 0 for person, 1 for organization, 2 for terminal user and 3 for
     * other, per the field comment.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * from fills userId from VehicleInfo's customerId, because the names differ and the bean copy
     * cannot match them.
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
     * from maps VehicleInfo's contacts here, because the plural name would not match contact in
     * the bean copy.
     */
    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    /**
     * The codes are 0 for user registration, 1 for internet registration and 2 for IC card data
     * sync; from always sets 2, overriding any value the bean copy brought over.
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

    /**
     * The codes are 0 for non-operating and 1 for operating, per the field comment; the value is
     * boxed, so null omits it.
     */
    public void setUseCharacter(Integer useCharacter) {
        this.useCharacter = useCharacter;
    }

    public Integer getUseCharacter() {
        return useCharacter;
    }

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

    /**
     * Dates are strings here; a VehicleInfo property of another type would not be copied by from,
     * because the bean copy needs assignable types.
     */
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

    /**
     * Masses are in whole kilograms, per the field comments; they are Integer, so a missing value
     * is left out rather than sent as 0.
     */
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

    /**
     * The outside dimensions are one string in millimetres, length*width*height, per the field
     * comment.
     */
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
     * The listed codes are 1 add, 2 modify and 3 cancel; from sets no operation itself, so unless
     * VehicleInfo has a matching operation property, the caller must add one.
     */
    public void setOperation(Integer operation) {
        this.operation = operation;
    }

    public Integer getOperation() {
        return operation;
    }

    /**
     * @param vehicleInfo 车辆信息
     * @return 车辆上传请求信息
     * @Title: from
     * @Description: 根据车辆信息构建车辆信息上传请求对象
     */
    public static VehicleUploadRequest from(VehicleInfo vehicleInfo) {
        // A null entity fails fast with a TransException carrying
        // STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID, before any object is built.
        if (vehicleInfo == null) {
            throw new TransException("信息属性转换失败?车辆信息为空", CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
        }
        VehicleUploadRequest vehicleUploadRequest = new VehicleUploadRequest();
        try {
            // Spring copies each property that VehicleInfo can read and this class can write,
            // matched by equal name and assignable type. The varargs list null, "id" leaves id
            // out, so the id comes only from getVehicleId below.
            BeanUtils.copyProperties(vehicleInfo, vehicleUploadRequest, null, "id");
        } catch (BeansException e) {
            // A copy failure is rethrown as a TransException with the same status code, naming the
            // vehicle by its vehicleId.
            throw new TransException("车辆" + vehicleInfo.getVehicleId() + "信息属性复制失败?", CommonStatus.STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID);
        }
        // These setters run after the copy so that they overwrite anything it set and fill the
        // properties whose names differ; for example, getVIN gives the bean property VIN, which
        // does not match vin.
        vehicleUploadRequest.setId(vehicleInfo.getVehicleId());
        vehicleUploadRequest.setUserId(vehicleInfo.getCustomerId());
        vehicleUploadRequest.setVin(vehicleInfo.getVIN());
        vehicleUploadRequest.setContact(vehicleInfo.getContacts());
        // Registered type 2 marks the record as IC card data sync, per the field comment, for
        // every request that from builds.
        vehicleUploadRequest.setRegisteredType(2);
        return vehicleUploadRequest;
    }


}

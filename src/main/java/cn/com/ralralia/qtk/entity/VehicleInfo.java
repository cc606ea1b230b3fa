/*
 * JPA entity for table vehicle_info, holding one vehicle's registration, owner, dimension and load
 * figures, plus create and update timestamps. The mapping annotations sit on fields, so JPA reads
 * and writes the fields directly and JPQL uses the field names. Every getter and setter passes the
 * value through with no validation, defaulting or conversion.
 */
package cn.com.ralralia.qtk.entity;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 车辆信息
 * <p>
 * Serializable: CardInfo and OBUInfo join to it on its business key, a non-primary-key column.
 */
@Entity
@Table(name = "vehicle_info")
public class VehicleInfo implements Serializable {

    /**
     * Fixed at 1L. If this value or a field's type changes, instances serialised before the change
     * can no longer be read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Generated by the database with IDENTITY. It is null on a new instance until the insert is
     * flushed, and should not be set by hand for new rows.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * A String key separate from the surrogate id. The explicit column name keeps the mapping to
     * vehicle_id if the field is renamed, but JPQL queries would still have to follow the new
     * field name.
     */
    @Column(name = "vehicle_id")
    private String vehicleId;

    private String vehiclePlate;

    /**
     * Integer wrappers are used for every coded and numeric column, so each one can be null.
     * Unboxing such a value into an int throws NullPointerException.
     */
    private Integer vehiclePlateColor;

    private String customerId;

    /**
     * type is an Integer and vehicleType a String. They map to separate columns, and nothing here
     * keeps them in step.
     */
    private Integer type;

    private String vehicleType;

    private String vehicleModel;

    private String ownerName;

    private Integer ownerIdType;

    private String ownerIdNum;

    private String ownerTel;

    private String contacts;

    private Integer registeredType;

    private String channelId;

    private String registeredTime;

    private String fileNum;

    private Integer useCharacter;

    @Column(name = "vin")
    private String VIN;

    private String engineNum;

    private String registerDate;

    private String issueDate;

    /**
     * The counts and masses from here to axleDistance are unchecked Integers. Zero, negative and
     * null values are all stored as given.
     */
    private Integer approvedCount;

    private Integer totalMass;

    private Integer maintenanceMass;

    private Integer permittedWeight;

    /**
     * Kept as one String rather than separate numeric parts, so it cannot be compared or summed in
     * queries without parsing.
     */
    private String outsideDimensions;

    private Integer permittedTowWeight;

    private String testRecord;

    private Integer wheelCount;

    private Integer axleCount;

    private Integer axleDistance;

    private String axisType;

    private Integer refrigeratedTrucks;

    private Integer emergencyFlag;

    private String daspVehicleId;

    private String daspSign;

    private String daspAccept;

    private Integer vehicleCustomerType;

    private String vehicleFeatureVersion;

    private String vehicleFeatureCode;

    private String payAccountNum;

    private String roadTransCertUrl;

    /**
     * createTime and updateTime are TIMESTAMP Calendars. The class has no lifecycle callbacks, so
     * they stay null unless the caller sets them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    @Temporal(TemporalType.TIMESTAMP)
    private Calendar updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehiclePlate() {
        return vehiclePlate;
    }

    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }

    public Integer getVehiclePlateColor() {
        return vehiclePlateColor;
    }

    public void setVehiclePlateColor(Integer vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public Integer getOwnerIdType() {
        return ownerIdType;
    }

    public void setOwnerIdType(Integer ownerIdType) {
        this.ownerIdType = ownerIdType;
    }

    public String getOwnerIdNum() {
        return ownerIdNum;
    }

    public void setOwnerIdNum(String ownerIdNum) {
        this.ownerIdNum = ownerIdNum;
    }

    public String getOwnerTel() {
        return ownerTel;
    }

    public void setOwnerTel(String ownerTel) {
        this.ownerTel = ownerTel;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public Integer getRegisteredType() {
        return registeredType;
    }

    public void setRegisteredType(Integer registeredType) {
        this.registeredType = registeredType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getRegisteredTime() {
        return registeredTime;
    }

    public void setRegisteredTime(String registeredTime) {
        this.registeredTime = registeredTime;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }

    public Integer getUseCharacter() {
        return useCharacter;
    }

    public void setUseCharacter(Integer useCharacter) {
        this.useCharacter = useCharacter;
    }

    public String getVIN() {
        return VIN;
    }

    public void setVIN(String VIN) {
        this.VIN = VIN;
    }

    public String getEngineNum() {
        return engineNum;
    }

    public void setEngineNum(String engineNum) {
        this.engineNum = engineNum;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public Integer getApprovedCount() {
        return approvedCount;
    }

    public void setApprovedCount(Integer approvedCount) {
        this.approvedCount = approvedCount;
    }

    public Integer getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(Integer totalMass) {
        this.totalMass = totalMass;
    }

    public Integer getMaintenanceMass() {
        return maintenanceMass;
    }

    public void setMaintenanceMass(Integer maintenanceMass) {
        this.maintenanceMass = maintenanceMass;
    }

    public Integer getPermittedWeight() {
        return permittedWeight;
    }

    public void setPermittedWeight(Integer permittedWeight) {
        this.permittedWeight = permittedWeight;
    }

    public String getOutsideDimensions() {
        return outsideDimensions;
    }

    public void setOutsideDimensions(String outsideDimensions) {
        this.outsideDimensions = outsideDimensions;
    }

    public Integer getPermittedTowWeight() {
        return permittedTowWeight;
    }

    public void setPermittedTowWeight(Integer permittedTowWeight) {
        this.permittedTowWeight = permittedTowWeight;
    }

    public String getTestRecord() {
        return testRecord;
    }

    public void setTestRecord(String testRecord) {
        this.testRecord = testRecord;
    }

    public Integer getWheelCount() {
        return wheelCount;
    }

    public void setWheelCount(Integer wheelCount) {
        this.wheelCount = wheelCount;
    }

    public Integer getAxleCount() {
        return axleCount;
    }

    public void setAxleCount(Integer axleCount) {
        this.axleCount = axleCount;
    }

    public Integer getAxleDistance() {
        return axleDistance;
    }

    public void setAxleDistance(Integer axleDistance) {
        this.axleDistance = axleDistance;
    }

    public String getAxisType() {
        return axisType;
    }

    public void setAxisType(String axisType) {
        this.axisType = axisType;
    }

    public Integer getRefrigeratedTrucks() {
        return refrigeratedTrucks;
    }

    public void setRefrigeratedTrucks(Integer refrigeratedTrucks) {
        this.refrigeratedTrucks = refrigeratedTrucks;
    }

    public Integer getEmergencyFlag() {
        return emergencyFlag;
    }

    public void setEmergencyFlag(Integer emergencyFlag) {
        this.emergencyFlag = emergencyFlag;
    }

    public String getDaspVehicleId() {
        return daspVehicleId;
    }

    public void setDaspVehicleId(String daspVehicleId) {
        this.daspVehicleId = daspVehicleId;
    }

    public String getDaspSign() {
        return daspSign;
    }

    public void setDaspSign(String daspSign) {
        this.daspSign = daspSign;
    }

    public String getDaspAccept() {
        return daspAccept;
    }

    public void setDaspAccept(String daspAccept) {
        this.daspAccept = daspAccept;
    }

    public Integer getVehicleCustomerType() {
        return vehicleCustomerType;
    }

    public void setVehicleCustomerType(Integer vehicleCustomerType) {
        this.vehicleCustomerType = vehicleCustomerType;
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

    public String getRoadTransCertUrl() {
        return roadTransCertUrl;
    }

    public void setRoadTransCertUrl(String roadTransCertUrl) {
        this.roadTransCertUrl = roadTransCertUrl;
    }

    /**
     * Returns the stored Calendar itself, not a copy. Changing it in place changes the entity's
     * own state.
     */
    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }

    /**
     * Like getCreateTime, this returns the entity's own Calendar, so edits to the result alter
     * updateTime.
     */
    public Calendar getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Calendar updateTime) {
        this.updateTime = updateTime;
    }
}

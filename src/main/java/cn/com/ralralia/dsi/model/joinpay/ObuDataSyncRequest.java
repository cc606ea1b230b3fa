/*
 * Request body for syncing an OBU record, bound to OBUDATASYNC by its constructor; its five string
 * fields are the names that follow accessCode and requestId in that type's sign field list. All
 * values, including the amount, are kept as plain strings and set one by one through setters, with
 * no checks here.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class ObuDataSyncRequest extends AbsJoinPayJsonRequest {
    public ObuDataSyncRequest() {
        super(JoinPayTransType.OBUDATASYNC);
    }
    
    private String etcCardNo;
    private String obuId;
    private String vehiclePlate;
    private String vehiclePlateColor;
    /**
     * A string, like tranAmount in ConsumptionRequest; nothing here fixes its unit or format.
     */
    private String totalAmount;
    
    public String getEtcCardNo() {
        return etcCardNo;
    }
    public void setEtcCardNo(String etcCardNo) {
        this.etcCardNo = etcCardNo;
    }
    public String getObuId() {
        return obuId;
    }
    public void setObuId(String obuId) {
        this.obuId = obuId;
    }
    public String getVehiclePlate() {
        return vehiclePlate;
    }
    public void setVehiclePlate(String vehiclePlate) {
        this.vehiclePlate = vehiclePlate;
    }
    public String getVehiclePlateColor() {
        return vehiclePlateColor;
    }
    public void setVehiclePlateColor(String vehiclePlateColor) {
        this.vehiclePlateColor = vehiclePlateColor;
    }
    public String getTotalAmount() {
        return totalAmount;
    }
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
    
}

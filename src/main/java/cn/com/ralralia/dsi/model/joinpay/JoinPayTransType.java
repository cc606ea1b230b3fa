/*
 * Transaction types of the payment platform interface, each holding a code equal to its constant
 * name, a Chinese description, the ordered list of field names that take part in signing, and the
 * endpoint URL. Request and response classes pass a constant to their superclass constructor,
 * which ties each message class to one entry. Every sign field list begins with accessCode and
 * requestId, followed by the fields of that transaction; for example, CONSUMPTION adds etcCardNo
 * and tranAmount, the two fields of ConsumptionRequest.
 */
package cn.com.ralralia.dsi.model.joinpay;

public enum JoinPayTransType {

    /**
     * The long field list is written as two literals joined with +, which still form one
     * comma-separated string before splitting.
     */
    OPENACCOUNT("OPENACCOUNT", "开卡同步", "accessCode,requestId,etcCardNo,userType,userName,userPhone," + "userIdentType,userIdent,vehicleType,vehiclePlate,vehiclePlateColor",
            "http://203.0.113.10:8099/qtkCustomAPI/v1/openAccount.json") {
    },

    CHANGECARD("CHANGECARD", "补/换卡同步", "accessCode,requestId,etcCardNo,newEtcCardNo", "http://203.0.113.10:8099/qtkCustomAPI/v1/changeCard.json") {
    },

    QTKFREEZE("QTKFREEZE", "黔通卡冻结", "accessCode,requestId,etcCardNo", "http://203.0.113.10:8099/qtkCustomAPI/v1/qtkFreeze.json") {
    },

    QTKTHAW("QTKTHAW", "黔通卡解结", "accessCode,requestId,etcCardNo", "http://203.0.113.10:8099/qtkCustomAPI/v1/qtkThaw.json") {
    },

    QTKREPORTOFLOSS("QTKREPORTOFLOSS", "黔通卡挂失", "accessCode,requestId,etcCardNo", "http://203.0.113.10:8099/qtkCustomAPI/v1/qtkReportOfLoss.json") {
    },

    QTKHANGINGSOLUTIONS("QTKHANGINGSOLUTIONS", "黔通卡解挂", "accessCode,requestId,etcCardNo", "http://203.0.113.10:8099/qtkCustomAPI/v1/qtkHangingSolutions.json") {
    },

    UPDATEUSERDATA("UPDATEUSERDATA", "更改用户资料", "accessCode,requestId,etcCardNo,userType,userName,userPhone," + "userIdentType,userIdent,vehicleType,vehiclePlate,vehiclePlateColor",
            "http://203.0.113.10:8099/qtkCustomAPI/v1/updateUserData.json") {
    },

    CONSUMPTION("CONSUMPTION", "在线账户消费", "accessCode,requestId,etcCardNo,tranAmount",
            "http://203.0.113.10:8099/qtkCustomAPI/v1/consumption.json") {
    },

    REFUND("REFUND", "在线账户撤销消费", "accessCode,requestId,etcCardNo,orderNo,orderId,tranAmount",
            "http://203.0.113.10:8099/qtkCustomAPI/v1/refund.json") {
    },

    QUERYBALANCE("QUERYBALANCE", "查询在线账户余额", "accessCode,requestId,etcCardNo", "http://203.0.113.10:8099/qtkCustomAPI/v1/queryBalance.json") {
    },

    ACTIVEACCOUNT("ACTIVEACCOUNT", "在线账户激活", "accessCode,requestId,etcCardNo,password",
            "http://203.0.113.10:8099/qtkCustomAPI/v1/activeAccount.json") {
    },

    QUERYHLTSTATUS("QUERYHLTSTATUS", "在线账户状态查询", "accessCode,requestId,etcCardNo",
            "http://203.0.113.10:8099/qtkCustomAPI/v1/queryHltStatus.json") {
    },

    UPDATEPASSWORD("UPDATEPASSWORD", "在线账户修改/验证密码", "accessCode,requestId,etcCardNo,password,newPassword",
            "http://203.0.113.10:8099/qtkCustomAPI/v1/updatePassword.json") {
    },

    RESETPASSWORD("RESETPASSWORD", "在线账户密码重置", "accessCode,requestId,etcCardNo,userIdent,newPassword",
            "http://203.0.113.10:8099/qtkCustomAPI/v1/resetPassword.json") {
    },
    
    CLOSEACCOUNT("CLOSEACCOUNT", "黔通卡销户", "accessCode,requestId,etcCardNo,userIdent", "http://203.0.113.10:8099/qtkCustomAPI/v1/closeAccount.json") {
      },
    
    /**
     * Its URL path differs from every other entry's; the five names after requestId are exactly
     * the five fields of ObuDataSyncRequest.
     */
    OBUDATASYNC("OBUDATASYNC", "obu记录同步", "accessCode,requestId,obuId,vehiclePlate,vehiclePlateColor,etcCardNo,totalAmount",
            "http://203.0.113.10:8099/commonInvoiceAPI/v1/obuDataSync.json") {
    },
    
    ;

    /**
     * Only value is final; info, signFieldNames and url have setters, and a change affects the one
     * shared constant for the whole program.
     */
    private final String value;
    private String info;
    private String[] signFieldNames;
    private String url;

    private JoinPayTransType(String value, String info, String signFields, String url) {
        this.value = value;
        setUrl(url);
        setInfo(info);
        // split(",") keeps the order and trims nothing: "accessCode,requestId,etcCardNo" gives
        // three names, while a space after a comma would become part of the next name.
        setSignFieldNames(signFields.split(","));
    }

    public String getValue() {
        return value;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored array itself, so writing into it changes the field list of this constant
     * everywhere.
     */
    public String[] getSignFieldNames() {
        return signFieldNames;
    }

    public void setSignFieldNames(String[] signFieldNames) {
        this.signFieldNames = signFieldNames;
    }
}

/*
 * Enumerates the three bank-signing notification kinds (card opening, OBU opening, OBU
 * activation). Each carries a Chinese label from getName and has no numeric code.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 银行签约通知业务类型
 */
public enum BankSignServiceType {
    /**
     * 开卡通知
     */
    OPEN_CARD_NOTIFY("开卡通知"){
    },
    /**
     * 开OBU通知
     */
    OPEN_OBU_NOTIFY("开OBU通知"){
    },
    /**
     * OBU激活通知
     */
    OBU_ACTIVE_NOTIFY("OBU激活通知"){
    },
    ;

    private String name;

    BankSignServiceType(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }
}

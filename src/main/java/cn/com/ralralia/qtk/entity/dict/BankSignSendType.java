/*
 * Enumerates the send states of a bank-signing notification, each with a Chinese display label
 * returned by getName. There is no numeric code, only the constant's name and position.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 银行签约通知发送状态
 */
public enum BankSignSendType {
    /**
     * 待发送
     */
    WAIT_SEND("待发送"){
    },
    /**
     * 发送成功
     */
    SEND_SUCCESS("发送成功"){
    },
    /**
     * 发送异常
     */
    SEND_EXCEPTION("发送异常"){
    },
    /**
     * 无需发送（没有版本配置）
     */
    SEND_NOT_REQUIRED("无需发送"){
    },
    ;

    private String name;

    BankSignSendType(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }
}

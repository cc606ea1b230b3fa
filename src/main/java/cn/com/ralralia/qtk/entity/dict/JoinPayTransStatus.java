/*
 * Two message states, created (not yet sent) and sent successfully, each with a Chinese label.
 * There is no constant for a failed send.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 汇联通报文状态
 */
public enum JoinPayTransStatus {
    /**
     * 已创建（待发送）
     */
    CREATED("已创建"){
    },
    /**
     * 发送成功
     */
    SENDSUCCESS("发送成功"){
    },
    ;

    private String name;

    JoinPayTransStatus(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }
}

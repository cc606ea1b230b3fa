/*
 * Three processing outcomes (waiting, success, failed), each with a Chinese label from getName and
 * no numeric code.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 处理状态
 */
public enum HandleStatus {
    /**
     * 待处理
     */
    WAITING("待处理"){
    },
    /**
     * 处理成功
     */
    SUCCESS("处理成功"){
    },
    /**
     * 处理失败
     */
    FAILED("处理失败"){
    },
    ;

    private String name;

    HandleStatus(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }
}

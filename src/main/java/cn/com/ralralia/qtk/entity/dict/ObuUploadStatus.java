/*
 * Gives each OBU state an int code from 1 to 6 and a Chinese label, mirroring CardStatus code for
 * code. Here the accessor is getCode rather than getStatusCode. As in CardStatus, the code equals
 * ordinal() + 1, and no lookup from code to constant exists.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * OBU状态
 */
public enum ObuUploadStatus {
    /**
     * 正常
     */
    NORMAL(1,"正常"){
    },
    /**
     * 有签挂起
     */
    HANG_UP_WITH_OBU(2,"有签挂起"){
    },
    /**
     * 无签挂起
     */
    HANG_UP_WITHOUT_OBU(3,"无签挂起"){
    },
    /**
     * 有签注销
     */
    CANCEL_WITH_OBU(4,"有签注销"){
    },
    /**
     * 无签注销
     */
    CANCEL_WITHOUT_OBU(5,"无签注销"){
    },
    /**
     * 标签挂失
     */
    LOSS(6,"标签挂失"){
    },
    ;

    private int code;
    private String name;

    ObuUploadStatus(int code, String name){
        this.code=code;
        this.name=name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

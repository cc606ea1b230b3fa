/*
 * Maps each card state to an int statusCode from 1 to 6 and a Chinese label. The codes follow
 * declaration order, so ordinal() + 1 equals statusCode for every constant; NORMAL is ordinal 0
 * and code 1. No code-to-constant lookup exists here.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 卡片状态. 4、5 为注销状态，1、2、3、6 为未注销状态.
 */
public enum CardStatus {
    /**
     * 正常
     */
    NORMAL(1,"正常"){
    },
    /**
     * 有卡挂起
     */
    HANG_UP_WITH_CARD(2,"有卡挂起"){
    },
    /**
     * 无卡挂起
     */
    HANG_UP_WITHOUT_CARD(3,"无卡挂起"){
    },
    /**
     * 有卡注销
     */
    CANCEL_WITH_CARD(4,"有卡注销"){
    },
    /**
     * 无卡注销
     */
    CANCEL_WITHOUT_CARD(5,"无卡注销"){
    },
    /**
     * 卡挂失
     */
    LOSS(6,"卡挂失"){
    },
    ;

    private int statusCode;
    private String name;

    CardStatus(int statusCode, String name){
        this.statusCode=statusCode;
        this.name=name;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getName() {
        return name;
    }
}

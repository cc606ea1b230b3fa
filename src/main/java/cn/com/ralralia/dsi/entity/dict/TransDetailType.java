/*
 * Lists the settlement statistics query kinds, each paired with a Chinese label returned by
 * getName().
 */
package cn.com.ralralia.dsi.entity.dict;

/**
 * 结算统计查询类型
 */
public enum TransDetailType {
    /**
     * 省内交易
     */
    INPROVINCE("省内交易"){
    },
    /**
     * 省外交易
     */
    OUTPROVINCE("省外交易"){
    },
    /**
     * 小额支付
     */
    MICROPAYMENT("小额支付"){
    },
    ;

    private String name;

    TransDetailType(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }
}

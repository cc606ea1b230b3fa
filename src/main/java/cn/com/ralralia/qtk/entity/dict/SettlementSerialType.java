package cn.com.ralralia.qtk.entity.dict;

/**
 * 流水类型
 */
public enum SettlementSerialType {
    /**
     * 省内通行
     */
    INPROVINCE(1,"省内通行"){
    },
    /**
     * 省外通行
     */
    OUTPROVINCE(2,"省外通行"){
    },
    /**
     * 小额支付
     */
    MICROPAYMENT(3,"小额支付"){
    },
    /**
     * 充值
     */
    CHARGE(4,"充值"){
    },
    ;

    private Integer code;
    private String name;

    SettlementSerialType(Integer code, String name){
        this.code=code;
        this.name=name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the constant with this code, or null when the code is unknown (or null).
     */
    public static SettlementSerialType getType(Integer code){
        for (SettlementSerialType item : SettlementSerialType.values()){
            if(item.getCode().equals(code)){
                return item;
            }
        }
        return null;
    }
}

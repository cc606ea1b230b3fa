/*
 * Lists account trade kinds with codes 101 to 106, a Chinese label and a charge flag. Charge
 * (101), supplementary charge (104) and replacement (105) have the flag set. Consume (102),
 * reversal (103) and refund upload (106) do not. No lookup from code to constant is provided.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 账户交易类型. 账户交易的 code 在 101-199 之间; charge 为 true 的类型增加余额，其余减少余额.
 */
public enum TradeType {
    /**
     * 账户充值
     */
    ACCOUNT_CHARGE(101,"账户充值",true){
    },
    /**
     * 账户消费
     */
    ACCOUNT_CONSUME(102,"账户消费",false){
    },
    /**
     * 账户冲正
     */
    ACCOUNT_REVERSAL(103,"账户冲正",false){
    },
    /**
     * 账户补充值
     */
    ACCOUNT_SUPPLYCHARGE(104,"账户补充值",true){
    },
    /**
     * 账户补换
     */
    ACCOUNT_REPLACEMENT(105,"账户补换",true){
    },
    /**
     * 账户退款上传（销户）
     */
    ACCOUNT_REIMBURSEUPLOAD(106,"账户退款上传",false){
    },
    ;

    private int code;
    private String name;
    private boolean charge;

    TradeType(int code, String name, boolean charge){
        this.code=code;
        this.name=name;
        this.charge=charge;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads the constructor flag. For example, ACCOUNT_REVERSAL (103) returns false and
     * ACCOUNT_REPLACEMENT (105) returns true.
     */
    public boolean isCharge() {
        return charge;
    }
}

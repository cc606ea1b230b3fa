package cn.com.ralralia.dsi.model.chargenotrans;

/**
 * Tags ResponseData. Nothing reads more than the constant.
 */
public enum ChargeNoTransType {

    /**
     * 标准交易金额查询
     */
    CHARGENOTRANS

}

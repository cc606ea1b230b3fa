/*
 * Wraps one ChargeNoTransType that is set when the object is created and can be replaced through
 * the setter.
 */
package cn.com.ralralia.dsi.model.chargenotrans;

import cn.com.ralralia.common.entity.BaseEntity;

public class ResponseData extends BaseEntity {
    private ChargeNoTransType chargeNoTransType;

    /**
     * This is the only declared constructor, so every instance is created with a type argument,
     * which may be null.
     */
    public ResponseData(ChargeNoTransType chargeNoTransType) {
        this.chargeNoTransType = chargeNoTransType;
    }

    public ChargeNoTransType getChargeNoTransType() {
        return chargeNoTransType;
    }

    public void setChargeNoTransType(ChargeNoTransType chargeNoTransType) {
        this.chargeNoTransType = chargeNoTransType;
    }
}

/*
 * Response model that carries a ChargeNoTransResponseData payload next to the inherited code and
 * message, and keeps rm in its own field.
 */
package cn.com.ralralia.dsi.model.chargenotrans;

public class ChargeNoTransJsonRes extends ChargeNoTransJsonResponse {

    private ChargeNoTransResponseData chargeNoTransResponseData;

    private ChargeNoTransJson rm;

    /**
     * These overrides read and write this class's rm, so the parent's private rm stays unset when
     * rm is set through this type.
     */
    @Override
    public ChargeNoTransJson getRm() {
        return rm;
    }

    @Override
    public void setRm(ChargeNoTransJson rm) {
        this.rm = rm;
    }

    public ChargeNoTransResponseData getChargeNoTransResponseData() {
        return chargeNoTransResponseData;
    }

    public void setChargeNoTransResponseData(ChargeNoTransResponseData chargeNoTransResponseData) {
        this.chargeNoTransResponseData = chargeNoTransResponseData;
    }
}

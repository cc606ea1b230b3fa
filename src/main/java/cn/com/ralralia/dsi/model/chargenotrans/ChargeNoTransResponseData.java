package cn.com.ralralia.dsi.model.chargenotrans;

/**
 * Result data of a CHARGENOTRANS exchange; carries no fields of its own.
 */
public class ChargeNoTransResponseData extends ResponseData {

    public ChargeNoTransResponseData() {
        super(ChargeNoTransType.CHARGENOTRANS);
    }
}

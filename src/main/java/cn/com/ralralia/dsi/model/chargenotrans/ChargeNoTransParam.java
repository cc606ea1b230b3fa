package cn.com.ralralia.dsi.model.chargenotrans;

/**
 * 批量充值交易. Element of ChargeNoTransJson.list; nothing reads its fields.
 */
public class ChargeNoTransParam {

}

/*
 * Payload bound to the V2 type ETC_UNREGISTER; it adds no fields.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 卡销户返回数据
 */
public class CardUnregisterResponseData extends ResponseDataV2{

    public CardUnregisterResponseData() {
        super(BankSignTransTypeV2.ETC_UNREGISTER);
    }
}

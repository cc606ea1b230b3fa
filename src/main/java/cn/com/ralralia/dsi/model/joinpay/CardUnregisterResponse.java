/*
 * Card-closing response on the V2 envelope; its payload is typed as CardUnregisterResponseData,
 * which is bound to ETC_UNREGISTER.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 卡销户返回
 */
public class CardUnregisterResponse  extends BankSignJsonResponseV2 {

    private CardUnregisterResponseData data;

    public CardUnregisterResponseData getData() {
        return data;
    }

    public void setData(CardUnregisterResponseData data) {
        this.data = data;
    }
}

/*
 * Card-loss notice response: the common bank-signing envelope plus a CardLossNotifyResponseData
 * payload in data.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class CardLossNotifyResponse extends BankSignJsonResponse {


    private CardLossNotifyResponseData data;



    public CardLossNotifyResponseData getData() {
        return data;
    }

    public void setData(CardLossNotifyResponseData data) {
        this.data = data;
    }

}

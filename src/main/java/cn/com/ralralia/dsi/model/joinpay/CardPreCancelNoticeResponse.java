/*
 * Card pre-cancellation notice response; it extends QtztJsonResponse and carries its result in a
 * CardPreCancelNoticeResponseDate payload.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class CardPreCancelNoticeResponse extends QtztJsonResponse{

    private CardPreCancelNoticeResponseDate data;


    public CardPreCancelNoticeResponseDate getData() {
        return data;
    }

    public void setData(CardPreCancelNoticeResponseDate data) {
        this.data = data;
    }
}

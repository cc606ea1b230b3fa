/*
 * Pairs the QtztJsonResponse envelope with a SignPreCancelNoticeResponseDate payload held in data.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class SignPreCancelNoticeResponse extends QtztJsonResponse {
	
	private SignPreCancelNoticeResponseDate data;

	public SignPreCancelNoticeResponseDate getData() {
		return data;
	}

	public void setData(SignPreCancelNoticeResponseDate data) {
		this.data = data;
	}
}

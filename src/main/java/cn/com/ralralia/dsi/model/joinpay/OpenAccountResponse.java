package cn.com.ralralia.dsi.model.joinpay;

public class OpenAccountResponse extends AbsJoinPayJsonResponse {
    /**
     * Adds no fields; only binds the response to OPENACCOUNT, matching OpenAccountDataRequest.
     */
    public OpenAccountResponse() {
        super(JoinPayTransType.OPENACCOUNT);
    }
}

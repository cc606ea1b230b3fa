package cn.com.ralralia.dsi.model.joinpay;

public class RefundResponse extends AbsJoinPayJsonResponse {
    /**
     * Adds no fields; only binds the response to REFUND, matching RefundRequest.
     */
    public RefundResponse() {
        super(JoinPayTransType.REFUND);
    }
}

package cn.com.ralralia.dsi.model.joinpay;

public class ConsumptionResponse extends AbsJoinPayJsonResponse {
    /**
     * Adds no fields; only binds the response to CONSUMPTION, matching ConsumptionRequest.
     */
    public ConsumptionResponse() {
        super(JoinPayTransType.CONSUMPTION);
    }
}

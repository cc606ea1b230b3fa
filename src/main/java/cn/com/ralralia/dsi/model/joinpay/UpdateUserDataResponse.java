package cn.com.ralralia.dsi.model.joinpay;

public class UpdateUserDataResponse extends AbsJoinPayJsonResponse {
    /**
     * Adds no fields; only binds the response to UPDATEUSERDATA, matching UpdateUserDataRequest.
     */
    public UpdateUserDataResponse() {
        super(JoinPayTransType.UPDATEUSERDATA);
    }
}

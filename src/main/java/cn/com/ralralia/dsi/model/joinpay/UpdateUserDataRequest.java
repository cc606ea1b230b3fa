package cn.com.ralralia.dsi.model.joinpay;

/**
 * 更改用户资料. UPDATEUSERDATA sends and signs the same fields as OPENACCOUNT, so only the trans
 * type differs from OpenAccountDataRequest.
 */
public class UpdateUserDataRequest extends OpenAccountDataRequest {

    public UpdateUserDataRequest() {
        super(JoinPayTransType.UPDATEUSERDATA);
    }
}

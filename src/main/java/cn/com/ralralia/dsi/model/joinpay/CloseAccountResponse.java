/*
 * Response to a CLOSEACCOUNT request; the constructor fixes its transaction type.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class CloseAccountResponse extends AbsJoinPayJsonResponse {
    public CloseAccountResponse() {
        super(JoinPayTransType.CLOSEACCOUNT);
    }
}

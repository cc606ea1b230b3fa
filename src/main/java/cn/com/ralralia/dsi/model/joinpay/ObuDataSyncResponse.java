/*
 * Response to an OBU data sync request, typed OBUDATASYNC by its constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class ObuDataSyncResponse extends AbsJoinPayJsonResponse{
    public ObuDataSyncResponse() {
        super(JoinPayTransType.OBUDATASYNC);
    }
}

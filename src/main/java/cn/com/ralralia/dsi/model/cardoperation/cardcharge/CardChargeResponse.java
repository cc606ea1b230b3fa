/*
 * Validates a load command reply. It rejects any reply that does not end in 9000 and keeps the
 * first 8 characters as the TAC.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardcharge;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class CardChargeResponse extends CardResponse {

    @Deprecated
    private String TAC;


    public CardChargeResponse(String cosResponse) throws ServiceHandleException {
        if (!cosResponse.endsWith("9000")) throw QtkServiceError.VALID_FAILED.toHandleException("圈存COS执行失败.");
        // A reply shorter than 8 characters makes substring throw, which is reported as the
        // missing-TAC error. A bare 9000 fails this way.
        try {
            this.TAC = cosResponse.substring(0, 8);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到TAC码.");
        }
    }

    @Deprecated
    public String getTAC() {
        return TAC;
    }

    @Deprecated
    public void setTAC(String TAC) {
        this.TAC = TAC;
    }
}

/*
 * Parses a reversal command reply. After the 9000 suffix check, characters 0-7 become the TAC and
 * characters 8-15 become MAC2. Each extraction failure is mapped to its own VALID_FAILED message.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardcharge;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class CardReversalResponse extends CardResponse {

    private String TAC;
    private String MAC2;

    public CardReversalResponse(String cosResponse) throws ServiceHandleException {
        if (!cosResponse.endsWith("9000")) throw QtkServiceError.VALID_FAILED.toHandleException("冲正COS执行失败.");
        try {
            // A reply shorter than 8 characters, such as a bare 9000, fails here with the TAC
            // message.
            this.TAC = cosResponse.substring(0, 8);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到TAC.");
        }
        try {
            // Needs at least 16 characters. A 12-character reply yields a TAC but then fails here
            // with the MAC2 message.
            this.MAC2 = cosResponse.substring(8, 16);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到MAC2.");
        }
    }

    public String getTAC() {
        return TAC;
    }

    public void setTAC(String TAC) {
        this.TAC = TAC;
    }

    public String getMAC2() {
        return MAC2;
    }

    public void setMAC2(String MAC2) {
        this.MAC2 = MAC2;
    }
}

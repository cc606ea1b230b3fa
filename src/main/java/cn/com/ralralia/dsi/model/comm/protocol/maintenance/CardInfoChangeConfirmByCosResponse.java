/*
 * Response to the change confirmation. cardInfoChangeStatus is a primitive int, so it reads 0
 * rather than null when never set.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardInfoChangeConfirmByCosResponse extends CommQtkResponse {

    private int cardInfoChangeStatus;

    public int getCardInfoChangeStatus() {
        return cardInfoChangeStatus;
    }

    public void setCardInfoChangeStatus(int cardInfoChangeStatus) {
        this.cardInfoChangeStatus = cardInfoChangeStatus;
    }
}

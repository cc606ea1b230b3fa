/*
 * Initialisation result carrying one string, cos, through a plain getter and setter without
 * checks.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardReverseInitalizeResponse extends CommQtkResponse {
    private String cos;

    public String getCos() {
        return cos;
    }

    public void setCos(String cos) {
        this.cos = cos;
    }
}

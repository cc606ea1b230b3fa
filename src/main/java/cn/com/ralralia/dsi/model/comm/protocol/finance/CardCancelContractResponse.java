/*
 * Response to a card cancellation that adds one boolean flag, promptly, to the common response
 * fields; it stays false when not set.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardCancelContractResponse extends CommQtkResponse {
    private boolean promptly;

    public boolean isPromptly() {
        return promptly;
    }

    public void setPromptly(boolean promptly) {
        this.promptly = promptly;
    }
}

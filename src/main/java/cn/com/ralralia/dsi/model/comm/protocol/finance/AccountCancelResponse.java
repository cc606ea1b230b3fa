/*
 * Response to an account cancellation that adds a nullable refund amount to the common response
 * fields.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class AccountCancelResponse extends CommQtkResponse{
    private Long refund;

    public Long getRefund() {
        return refund;
    }

    public void setRefund(Long refund) {
        this.refund = refund;
    }
}

/*
 * Response to a card cancellation carrying a refund amount and a paid-invoices amount on top of
 * the common response fields. Both are nullable Longs that stay null when not set.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardCancelResponse extends CommQtkResponse {
    private Long refund;
    private Long paidInvoices;

    public Long getRefund() {
        return refund;
    }

    public void setRefund(Long refund) {
        this.refund = refund;
    }

    public Long getPaidInvoices() {
        return paidInvoices;
    }

    public void setPaidInvoices(Long paidInvoices) {
        this.paidInvoices = paidInvoices;
    }
}

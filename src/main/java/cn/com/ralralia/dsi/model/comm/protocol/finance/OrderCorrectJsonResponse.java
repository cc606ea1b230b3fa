/*
 * Result of an order correction: an order number, a result code and a message, held as public
 * string fields with matching accessors.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

import org.springframework.stereotype.Component;

/**
 * Marked as a Spring component so that component scanning can register it as a bean.
 */
@Component
public class OrderCorrectJsonResponse extends CommQtkResponse {
    public String orderNo;
    public String rc;
    public String rmsg;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRmsg() {
        return rmsg;
    }

    public void setRmsg(String rmsg) {
        this.rmsg = rmsg;
    }
}

/*
 * Returns the standard transaction amount for a queried card as a single Long, which stays null if
 * it is never set.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 标准交易金额查询返回
 */
public class ChargeNoTransResponse extends CommQtkResponse {

    private Long noChargeFee; //标准交易金额

    public Long getNoChargeFee() {
        return noChargeFee;
    }

    public void setNoChargeFee(Long noChargeFee) {
        this.noChargeFee = noChargeFee;
    }
}

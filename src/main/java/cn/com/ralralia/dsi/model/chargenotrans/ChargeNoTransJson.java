/*
 * Batch recharge payload: the total amount of this batch and the list of individual recharge
 * transaction parameters.
 */
package cn.com.ralralia.dsi.model.chargenotrans;

import cn.com.ralralia.common.entity.BaseEntity;

import java.util.List;

public class ChargeNoTransJson extends BaseEntity {
    /**
     * 本次总交易
     */
    private Double money;

    /**
     * money is a boxed Double, so it is null rather than 0 when no total was set.
     */
    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public List<ChargeNoTransParam> getList() {
        return list;
    }

    public void setList(List<ChargeNoTransParam> list) {
        this.list = list;
    }

    /**
     * 批量充值交易集合
     */
    private List<ChargeNoTransParam> list;
}

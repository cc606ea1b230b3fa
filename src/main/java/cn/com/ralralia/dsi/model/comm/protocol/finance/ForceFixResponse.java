/*
 * Response for a forced repair that carries one charge detail object from the entity package. The
 * object is set and read without checks, and the setter stores the reference it is given.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;
import cn.com.ralralia.qtk.entity.ChargeDetail;

/**
 * @Description 强制修复返回实体
 */
public class ForceFixResponse extends CommQtkResponse {

    private ChargeDetail chargeDetail; //通行明细

    public ChargeDetail getChargeDetail() {
        return chargeDetail;
    }

    public void setChargeDetail(ChargeDetail chargeDetail) {
        this.chargeDetail = chargeDetail;
    }
}

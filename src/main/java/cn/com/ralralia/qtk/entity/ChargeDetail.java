package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 充值明细
 */
@Entity
@Table(name = "charge_detail")
public class ChargeDetail extends AbstractChargeDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 生成备份记录：复制除 id 外的全部字段。
     */
    public ChargeDetailBak toBak() {
        ChargeDetailBak bak = new ChargeDetailBak();
        bak.setChargeId(getChargeId());
        bak.setCardId(getCardId());
        bak.setAgencyId(getAgencyId());
        bak.setChannelId(getChannelId());
        bak.setTradeType(getTradeType());
        bak.setStatus(getStatus());
        bak.setRechargeAmount(getRechargeAmount());
        bak.setPaidAmount(getPaidAmount());
        bak.setPreBalance(getPreBalance());
        bak.setTradeTime(getTradeTime());
        bak.setHandleDate(getHandleDate());
        bak.setCreateTime(getCreateTime());
        return bak;
    }
}

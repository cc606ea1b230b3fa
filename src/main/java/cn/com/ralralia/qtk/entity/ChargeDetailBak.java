/*
 * Maps charge_detail_bak rows on the same inherited fields as ChargeDetail, with its own generated
 * id, which ChargeDetail.toBak leaves null for the database to fill.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 充值明细备份（删除前的充值记录）
 */
@Entity
@Table(name = "charge_detail_bak")
public class ChargeDetailBak extends AbstractChargeDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

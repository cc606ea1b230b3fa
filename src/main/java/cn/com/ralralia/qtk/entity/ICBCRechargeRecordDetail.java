/*
 * Rows of icbc_recharge_record_detail, shaped by AbstractICBCRechargeRecord in the same way as
 * ICBCRechargeRecordTemp. Only the table name and the database-generated identity key are declared
 * here.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 工行充值记录明细
 */
@Entity
@Table(name = "icbc_recharge_record_detail")
public class ICBCRechargeRecordDetail extends AbstractICBCRechargeRecord {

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

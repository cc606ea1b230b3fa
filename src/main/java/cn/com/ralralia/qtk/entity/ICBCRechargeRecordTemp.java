/*
 * Same base class and key strategy as ICBCRechargeRecordDetail, but with its own table,
 * icbc_recharge_record_temp. Copying a row between the two therefore needs a new entity, which
 * gets a new id.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 工行充值记录暂存（汇总核对不符时）
 */
@Entity
@Table(name = "icbc_recharge_record_temp")
public class ICBCRechargeRecordTemp extends AbstractICBCRechargeRecord {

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

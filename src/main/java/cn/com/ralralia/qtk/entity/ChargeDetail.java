/*
 * Maps charge_detail rows on the inherited AbstractChargeDetail fields, adding a generated id and
 * toBak for backup rows.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.springframework.beans.BeanUtils;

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
        // Leaving id null lets the backup table assign its own key on insert. The copy is shallow
        // and is not saved here.
        BeanUtils.copyProperties(this, bak, "id");
        return bak;
    }
}

/*
 * Rows of icbc_refund_record_detail built on AbstractICBCRefundRecord, which ICBCRefundTempDetail
 * also extends. This class adds only the table mapping and an identity key.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 工行退款记录明细
 */
@Entity
@Table(name = "icbc_refund_record_detail")
public class ICBCRefundRecordDetail extends AbstractICBCRefundRecord {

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

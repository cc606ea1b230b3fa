/*
 * Maps his_account_detail, adding targetId to what it inherits from AbstractAccountTradeDetail.
 * The key has no generator, so it must be set before persisting or Hibernate rejects the insert.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 用户账户交易明细历史
 */
@Entity
@Table(name = "his_account_detail")
public class HisAccountDetail extends AbstractAccountTradeDetail {

    /** Assigned: the id of the AccountTradeDetail this row archives. */
    @Id
    private Long id;

    private String targetId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}

/*
 * Maps account_trade_detail, adding a database-generated id and customerId to whatever state it
 * inherits from AbstractAccountTradeDetail. These two members are the only ones declared here.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 用户账户交易明细
 */
@Entity
@Table(name = "account_trade_detail")
public class AccountTradeDetail extends AbstractAccountTradeDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * A plain string that links the row to a customer; no relationship mapping or foreign key is
     * declared for it.
     */
    private String customerId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}

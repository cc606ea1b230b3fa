/*
 * JPA entity for table store_acc_card_balance, extending AbstractStoreAccCardBalance with a
 * generated id and two balance columns.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 储值卡余额核对
 */
@Entity
@Table(name = "store_acc_card_balance")
public class StoreAccCardBalance extends AbstractStoreAccCardBalance {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * balance and preBalance are independent nullable Longs, and nothing here computes one from
     * the other.
     */
    private Long balance;

    private Long preBalance;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public Long getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(Long preBalance) {
        this.preBalance = preBalance;
    }
}

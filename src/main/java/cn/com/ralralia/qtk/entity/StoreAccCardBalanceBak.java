/*
 * JPA entity for table store_acc_card_balance_bak, with the inherited columns and its own
 * generated id. It lacks the balance and preBalance fields that StoreAccCardBalance adds.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 储值卡余额核对备份
 */
@Entity
@Table(name = "store_acc_card_balance_bak")
public class StoreAccCardBalanceBak extends AbstractStoreAccCardBalance {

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

package cn.com.ralralia.dsi.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

/**
 * 汇联通换卡
 */
@Entity
public class ChangeCard {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /** 旧ETC卡号 */
    private String oldCardId;

    /** 新ETC卡号 */
    private String newCardId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOldCardId() {
        return oldCardId;
    }

    public void setOldCardId(String oldCardId) {
        this.oldCardId = oldCardId;
    }

    public String getNewCardId() {
        return newCardId;
    }

    public void setNewCardId(String newCardId) {
        this.newCardId = newCardId;
    }
}

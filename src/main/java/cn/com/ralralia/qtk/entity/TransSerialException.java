/*
 * JPA entity for table trans_serial_exception, logging a SettlementSerialType with handling and
 * creation times kept as strings.
 */
package cn.com.ralralia.qtk.entity;

import cn.com.ralralia.qtk.entity.dict.SettlementSerialType;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 流水异常记录
 */
@Entity
@Table(name = "trans_serial_exception")
public class TransSerialException {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Stored by constant name, so renaming a SettlementSerialType constant stops older rows from
     * loading, while reordering the constants is harmless.
     */
    @Enumerated(EnumType.STRING)
    private SettlementSerialType serialType;

    /**
     * handleDate and createTime are strings, so their format is set by the caller and not checked
     * here.
     */
    private String handleDate;

    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public SettlementSerialType getSerialType() {
        return serialType;
    }

    public void setSerialType(SettlementSerialType serialType) {
        this.serialType = serialType;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

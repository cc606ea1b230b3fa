/*
 * JPA entity for a record awaiting sending. Rows are chosen by transfer type, operation and two
 * send flags. The flags are nullable Integers rather than booleans.
 */
package cn.com.ralralia.dsi.entity;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import java.time.LocalDateTime;

/**
 * 待发送的YGZ数据（按传输类型、发送标志和操作类型筛选）
 */
@Entity
public class YgzDataToSend {

    /**
     * Identity column filled by the database on insert; null before persisting.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /** 传输类型 */
    @Enumerated(EnumType.STRING)
    private NioTransferType nioTransferType;

    /** 操作类型，如 ADD */
    private String operation;

    /** YGZ是否已发送，0 未发送 */
    private Integer ygzHasSend;

    /** DASP是否已发送，1 已发送 */
    private Integer daspHasSend;

    /** 创建时间 */
    private LocalDateTime createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Stored by constant name, so renaming an NioTransferType constant breaks matching with
     * existing rows.
     */
    public NioTransferType getNioTransferType() {
        return nioTransferType;
    }

    public void setNioTransferType(NioTransferType nioTransferType) {
        this.nioTransferType = nioTransferType;
    }

    /**
     * Free text compared as an exact string, e.g. "ADD".
     */
    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * 0 marks a row not yet sent. Because it is an Integer it may also be null, and an SQL test
     * for 0 does not match null.
     */
    public Integer getYgzHasSend() {
        return ygzHasSend;
    }

    public void setYgzHasSend(Integer ygzHasSend) {
        this.ygzHasSend = ygzHasSend;
    }

    /**
     * 1 marks a row already sent on this side.
     */
    public Integer getDaspHasSend() {
        return daspHasSend;
    }

    public void setDaspHasSend(Integer daspHasSend) {
        this.daspHasSend = daspHasSend;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }
}

/*
 * JPA entity for table qtk_system_info, holding a configuration text in jsonStr scoped by userId
 * and a SysConfType. It also carries a ziped flag and an update time, with a string key instead of
 * a numeric identity.
 */
package cn.com.ralralia.qtk.entity;

import cn.com.ralralia.qtk.entity.dict.SysConfType;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 系统配置（JSON）
 */
@Entity
@Table(name = "qtk_system_info")
public class QTKSystemInfo {

    /**
     * The string key comes from Hibernate's uuid2 generator, a UUID assigned on persist, unlike
     * the database identity columns used by the other entities.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    private String id;

    private String userId;

    /**
     * Stored by constant name, so renaming a SysConfType constant stops existing rows from
     * loading.
     */
    @Enumerated(EnumType.STRING)
    private SysConfType confType;

    /**
     * Mapped to a text column so the stored document is not limited by a varchar length.
     */
    @Column(columnDefinition = "text")
    private String jsonStr;

    /**
     * A primitive boolean, so it defaults to false, can never be null, and rows saved without
     * setting it store false.
     */
    private boolean ziped;

    private LocalDateTime updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public SysConfType getConfType() {
        return confType;
    }

    public void setConfType(SysConfType confType) {
        this.confType = confType;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }

    public boolean isZiped() {
        return ziped;
    }

    public void setZiped(boolean ziped) {
        this.ziped = ziped;
    }

    public LocalDateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }
}

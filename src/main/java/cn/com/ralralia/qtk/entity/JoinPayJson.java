/*
 * Keeps one request per row of join_pay_json: its transType and JSON body, a status enum, the raw
 * response with its code and message, and create and update times. The key is a UUID string
 * generated by Hibernate. The two LocalDateTime fields are not stamped automatically and stay null
 * unless the caller sets them.
 */
package cn.com.ralralia.qtk.entity;

import cn.com.ralralia.qtk.entity.dict.JoinPayTransStatus;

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
 * 汇联通请求报文记录
 */
@Entity
@Table(name = "join_pay_json")
public class JoinPayJson {

    /**
     * Hibernate's uuid2 strategy creates a random UUID string at persist time, before the insert.
     * The id is therefore known without a database round trip, and it is null on an unsaved
     * entity.
     */
    @Id
    @GeneratedValue(generator = "uuid2")
    @GenericGenerator(name = "uuid2", strategy = "uuid2")
    private String id;

    private String transType;

    /**
     * Request and response bodies use text columns in generated DDL, so schema generation does not
     * cap them at 255 characters.
     */
    @Column(columnDefinition = "text")
    private String json;

    /**
     * Stored by constant name, so reordering JoinPayTransStatus is harmless, but renaming a
     * constant makes existing rows fail to load.
     */
    @Enumerated(EnumType.STRING)
    private JoinPayTransStatus status;

    @Column(columnDefinition = "text")
    private String response;

    private String responseCode;

    private String responseMessage;

    private LocalDateTime createTime;

    private LocalDateTime updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public JoinPayTransStatus getStatus() {
        return status;
    }

    public void setStatus(JoinPayTransStatus status) {
        this.status = status;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public LocalDateTime getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(LocalDateTime updateTime) {
        this.updateTime = updateTime;
    }
}

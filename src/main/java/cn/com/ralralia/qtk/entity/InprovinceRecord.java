/*
 * Stores a handleTime String and an Integer status per row of inprovince_record under a
 * database-generated key. The entity defines no status values or transitions and accepts any
 * Integer, null included.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 省内流水处理记录
 */
@Entity
@Table(name = "inprovince_record")
public class InprovinceRecord {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String handleTime;

    /**
     * Integer wrapper: reading a null status into an int throws NullPointerException.
     */
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public void setHandleTime(String handleTime) {
        this.handleTime = handleTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}

/*
 * JPA entity for table monitor_trans_socket_detail, tracking socket files by name together with a
 * handling status and a creation timestamp.
 */
package cn.com.ralralia.qtk.entity;

import cn.com.ralralia.qtk.entity.dict.HandleStatus;

import java.util.Calendar;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Socket交易监控明细
 */
@Entity
@Table(name = "monitor_trans_socket_detail")
public class MonitorTransSocketDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String socketFileName;

    /**
     * Persisted as the enum constant's name. Renaming a HandleStatus constant stops existing rows
     * from loading, while reordering the constants is harmless.
     */
    @Enumerated(EnumType.STRING)
    private HandleStatus handleStatus;

    /**
     * The Calendar is mapped as a full SQL timestamp, keeping both the date and the time of day.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Calendar createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSocketFileName() {
        return socketFileName;
    }

    public void setSocketFileName(String socketFileName) {
        this.socketFileName = socketFileName;
    }

    public HandleStatus getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(HandleStatus handleStatus) {
        this.handleStatus = handleStatus;
    }

    public Calendar getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Calendar createTime) {
        this.createTime = createTime;
    }
}

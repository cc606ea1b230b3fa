/*
 * JPA entity for table uvco_info_sync_data_log. Each row records one synchronised file by its name
 * and type, how many records the file carried, and when the sync ran. The accessors only pass
 * values through.
 */
package cn.com.ralralia.qtk.entity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 用户/车辆/卡/OBU信息同步日志
 */
@Entity
@Table(name = "uvco_info_sync_data_log")
public class UVCOInfoSyncDataLog {

    /**
     * The database assigns this on insert (IDENTITY), so it stays null on a new instance until the
     * row is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String fileName;

    private String fileType;

    /**
     * A Long wrapper, so it can be null, and nothing here checks that it is non-negative.
     */
    private Long dataCount;

    /**
     * Stored with both date and time (TIMESTAMP). Nothing in this class fills it, so the caller
     * must set it before saving.
     */
    @Temporal(TemporalType.TIMESTAMP)
    private Date syncTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Long getDataCount() {
        return dataCount;
    }

    public void setDataCount(Long dataCount) {
        this.dataCount = dataCount;
    }

    public Date getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(Date syncTime) {
        this.syncTime = syncTime;
    }
}

/*
 * JPA entity for table tbs_car_result. For each file name it records two send-status strings,
 * ygzSendStatus and daspOfflineSendInfoStatus.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 车辆信息上传结果
 */
@Entity
@Table(name = "tbs_car_result")
public class TBSCarResult {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The file name is a plain column, and no uniqueness is declared on it here.
     */
    private String fileName;

    /**
     * Both statuses are free strings rather than enums, so any value is stored and each one is set
     * independently of the other.
     */
    private String ygzSendStatus;

    private String daspOfflineSendInfoStatus;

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

    public String getYgzSendStatus() {
        return ygzSendStatus;
    }

    public void setYgzSendStatus(String ygzSendStatus) {
        this.ygzSendStatus = ygzSendStatus;
    }

    public String getDaspOfflineSendInfoStatus() {
        return daspOfflineSendInfoStatus;
    }

    public void setDaspOfflineSendInfoStatus(String daspOfflineSendInfoStatus) {
        this.daspOfflineSendInfoStatus = daspOfflineSendInfoStatus;
    }
}

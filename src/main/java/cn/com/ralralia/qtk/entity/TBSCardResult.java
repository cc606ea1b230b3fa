/*
 * JPA entity for table tbs_card_result, keeping for each vehicleId an integer status code and the
 * raw response text.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 卡信息上传结果
 */
@Entity
@Table(name = "tbs_card_result")
public class TBSCardResult {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String vehicleId;

    /**
     * A nullable Integer, so a row saved before a status is set holds NULL rather than zero.
     */
    private Integer statusCode;

    /**
     * A text column, so a full response body fits without a varchar length limit.
     */
    @Column(columnDefinition = "text")
    private String responseStr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getResponseStr() {
        return responseStr;
    }

    public void setResponseStr(String responseStr) {
        this.responseStr = responseStr;
    }
}

/*
 * JPA entity for table traffic_record_detail_new, sharing its columns with TrafficRecordDetail
 * through AbstractTrafficRecordDetail.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 通行流水明细（新）
 */
@Entity
@Table(name = "traffic_record_detail_new")
public class TrafficRecordDetailNew extends AbstractTrafficRecordDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * A string here rather than the LocalDate used in TrafficRecordDetail, so values copied
     * between the two must be converted.
     */
    private String handleDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(String handleDate) {
        this.handleDate = handleDate;
    }
}

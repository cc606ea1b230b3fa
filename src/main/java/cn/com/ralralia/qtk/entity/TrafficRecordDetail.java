/*
 * JPA entity for table traffic_record_detail, adding a generated id and a handling date to the
 * columns of AbstractTrafficRecordDetail.
 */
package cn.com.ralralia.qtk.entity;

import java.time.LocalDate;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 通行流水明细
 */
@Entity
@Table(name = "traffic_record_detail")
public class TrafficRecordDetail extends AbstractTrafficRecordDetail {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * A LocalDate keeps only the day, unlike the string handleDate of TrafficRecordDetailNew.
     */
    private LocalDate handleDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LocalDate getHandleDate() {
        return handleDate;
    }

    public void setHandleDate(LocalDate handleDate) {
        this.handleDate = handleDate;
    }
}

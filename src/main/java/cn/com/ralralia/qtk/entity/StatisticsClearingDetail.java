/*
 * JPA entity for table statistics_clearing_detail. Its other columns come from
 * AbstractStatisticsDetail, and this class adds only the generated id.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 清分统计明细
 */
@Entity
@Table(name = "statistics_clearing_detail")
public class StatisticsClearingDetail extends AbstractStatisticsDetail {

    /**
     * The identity key is declared here rather than in the shared parent.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

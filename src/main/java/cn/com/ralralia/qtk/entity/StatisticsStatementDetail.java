/*
 * JPA entity for table statistics_statement_detail. It shares its columns with
 * StatisticsClearingDetail through AbstractStatisticsDetail and adds only its own generated id.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 对账统计明细
 */
@Entity
@Table(name = "statistics_statement_detail")
public class StatisticsStatementDetail extends AbstractStatisticsDetail {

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

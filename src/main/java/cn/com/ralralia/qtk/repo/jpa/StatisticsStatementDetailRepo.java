package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.StatisticsStatementDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 对账单统计.
 */
public interface StatisticsStatementDetailRepo extends BaseJpaRepository<StatisticsStatementDetail, Long> {

    /**
     * The in-province receipts (status 1, written by receiveInprovinceMessage) of the day.
     */
    @Query("select s from StatisticsStatementDetail s where s.handleTime = :handleTime and s.status = 1")
    List<StatisticsStatementDetail> findByHandleTime(@Param("handleTime") String handleTime);
}

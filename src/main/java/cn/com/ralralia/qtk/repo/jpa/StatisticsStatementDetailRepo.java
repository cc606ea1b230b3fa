package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.StatisticsStatementDetail;

import java.util.List;

/**
 * 对账单统计.
 */
public interface StatisticsStatementDetailRepo extends BaseJpaRepository<StatisticsStatementDetail, Long> {

    List<StatisticsStatementDetail> findByHandleTime(String handleTime);
}

package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.StatisticsClearingDetail;

/**
 * 清分流水统计.
 */
public interface StatisticsClearingDetailRepo extends BaseJpaRepository<StatisticsClearingDetail, Long> {
}

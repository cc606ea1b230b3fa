package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.PackageBillRecordDetail;

/**
 * 套餐账单明细.
 */
public interface PackageBillRecordDetailRepo extends BaseJpaRepository<PackageBillRecordDetail, Long> {
}

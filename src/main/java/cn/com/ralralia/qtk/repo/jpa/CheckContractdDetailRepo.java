package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.CheckContractdDetail;

/**
 * 签约校验明细.
 */
public interface CheckContractdDetailRepo extends BaseJpaRepository<CheckContractdDetail, Long> {
}

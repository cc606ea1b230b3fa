package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.HisAccountDetail;

/**
 * 转移到历史表的账户明细.
 */
public interface HisAccountDetailRepo extends BaseJpaRepository<HisAccountDetail, Long> {
}

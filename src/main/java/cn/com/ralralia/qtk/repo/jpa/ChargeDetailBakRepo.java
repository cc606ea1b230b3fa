package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.ChargeDetailBak;

/**
 * 清理后备份的充值明细.
 */
public interface ChargeDetailBakRepo extends BaseJpaRepository<ChargeDetailBak, Long> {
}

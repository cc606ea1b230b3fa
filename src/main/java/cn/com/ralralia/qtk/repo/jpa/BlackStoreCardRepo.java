package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.BlackStoreCard;

/**
 * 储值卡黑名单.
 */
public interface BlackStoreCardRepo extends BaseJpaRepository<BlackStoreCard, Long> {
}

package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.TransSerialNo;

/**
 * 流水号.
 */
public interface TransSerialNoRepo extends BaseJpaRepository<TransSerialNo, Long> {
}

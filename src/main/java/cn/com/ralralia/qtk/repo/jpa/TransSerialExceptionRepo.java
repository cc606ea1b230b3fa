package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.TransSerialException;

/**
 * 异常流水.
 */
public interface TransSerialExceptionRepo extends BaseJpaRepository<TransSerialException, Long> {
}

package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.BankSignDetail;

/**
 * 银行签约通知明细.
 */
public interface BankSignDetailRepo extends BaseJpaRepository<BankSignDetail, Long> {
}

/*
 * Spring Data repository for BankSignVersionDetail. findByAgencyId derives its query from its name
 * and returns one row, or null when none matches.
 */
package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;

/**
 * 机构的银行签约接口版本及地址.
 */
public interface BankSignVersionDetailRepo extends BaseJpaRepository<BankSignVersionDetail, Long> {

    BankSignVersionDetail findByAgencyId(String agencyId);
}

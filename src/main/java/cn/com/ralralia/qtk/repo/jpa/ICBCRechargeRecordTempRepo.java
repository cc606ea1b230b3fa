package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.ICBCRechargeRecordTemp;

/**
 * 工行充值记录临时表.
 */
public interface ICBCRechargeRecordTempRepo extends BaseJpaRepository<ICBCRechargeRecordTemp, Long> {
}

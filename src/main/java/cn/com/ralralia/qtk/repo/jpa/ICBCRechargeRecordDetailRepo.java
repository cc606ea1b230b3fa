package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.ICBCRechargeRecordDetail;

/**
 * 工行充值记录明细.
 */
public interface ICBCRechargeRecordDetailRepo extends BaseJpaRepository<ICBCRechargeRecordDetail, Long> {
}

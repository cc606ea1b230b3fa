package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.ICBCRefundRecordDetail;

/**
 * 工行退款记录明细.
 */
public interface ICBCRefundRecordDetailRepo extends BaseJpaRepository<ICBCRefundRecordDetail, Long> {
}

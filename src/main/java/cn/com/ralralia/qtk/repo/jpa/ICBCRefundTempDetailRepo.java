package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.ICBCRefundTempDetail;

/**
 * 工行退款记录临时表.
 */
public interface ICBCRefundTempDetailRepo extends BaseJpaRepository<ICBCRefundTempDetail, Long> {
}

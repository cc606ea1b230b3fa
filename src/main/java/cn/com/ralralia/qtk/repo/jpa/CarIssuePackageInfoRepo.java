package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.CarIssuePackageInfo;

/**
 * 车辆发行套餐信息.
 */
public interface CarIssuePackageInfoRepo extends BaseJpaRepository<CarIssuePackageInfo, Long> {
}

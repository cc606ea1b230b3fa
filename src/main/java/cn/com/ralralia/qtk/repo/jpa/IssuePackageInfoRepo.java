package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.IssuePackageInfo;

/**
 * 发行套餐信息.
 */
public interface IssuePackageInfoRepo extends BaseJpaRepository<IssuePackageInfo, Long> {
}

package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.UVCOInfoSyncDataLog;

/**
 * 用户、车辆、卡、OBU信息同步日志.
 */
public interface UVCOInfoSyncDataLogRepo extends BaseJpaRepository<UVCOInfoSyncDataLog, Long> {
}

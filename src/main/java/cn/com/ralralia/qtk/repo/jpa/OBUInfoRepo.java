package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.OBUInfo;

import java.util.Calendar;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * OBU信息.
 */
public interface OBUInfoRepo extends BaseJpaRepository<OBUInfo, Long> {

    /**
     * OBUs created at or after createTime.
     */
    @Query("select o from OBUInfo o where o.createTime >= :createTime")
    List<OBUInfo> listByCreateTime(@Param("createTime") Calendar createTime);

    /**
     * OBUs updated at or after updateTime.
     */
    @Query("select o from OBUInfo o where o.updateTime >= :updateTime")
    List<OBUInfo> listByUpdateTime(@Param("updateTime") Calendar updateTime);
}

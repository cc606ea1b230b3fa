/*
 * Reads vehicle rows by vehicle id, or the rows created or updated at or after a given Calendar
 * moment.
 */
package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.VehicleInfo;

import java.util.Calendar;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 车辆信息.
 */
public interface VehicleInfoRepo extends BaseJpaRepository<VehicleInfo, Long> {

    /**
     * Spring Data derives this query from the method name. It returns null when nothing matches,
     * and throws when several rows share the id.
     */
    VehicleInfo findByVehicleId(String vehicleId);

    /**
     * Vehicles created at or after createTime.
     */
    @Query("select v from VehicleInfo v where v.createTime >= :createTime")
    List<VehicleInfo> listByCreateTime(@Param("createTime") Calendar createTime);

    /**
     * Vehicles updated at or after updateTime.
     */
    @Query("select v from VehicleInfo v where v.updateTime >= :updateTime")
    List<VehicleInfo> listByUpdateTime(@Param("updateTime") Calendar updateTime);
}

package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.FileInprovinceDetailClearing;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 省内清分流水.
 */
public interface FileInprovinceDetailClearingRepo extends BaseJpaRepository<FileInprovinceDetailClearing, Long> {

    /**
     * Those of the given list numbers (exSerialID) already stored on or after createDate
     * (yyyyMMdd).
     */
    @Query("select f.exSerialID from FileInprovinceDetailClearing f"
            + " where f.exSerialID in :exSerialIDs and f.createDate >= :createDate")
    List<String> findByExSerialIDs(@Param("exSerialIDs") List<String> exSerialIDs, @Param("createDate") String createDate);
}

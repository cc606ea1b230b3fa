package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.FileInprovinceDetailGantry;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 省内门架流水.
 */
public interface FileInprovinceDetailGantryRepo extends BaseJpaRepository<FileInprovinceDetailGantry, Long> {

    /**
     * Those of the given trade ids already stored on or after createDate (yyyyMMdd).
     */
    @Query("select g.tradeId from FileInprovinceDetailGantry g where g.tradeId in :tradeIds and g.createDate >= :createDate")
    List<String> findbyTradeIds(@Param("tradeIds") List<String> tradeIds, @Param("createDate") String createDate);
}

package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.StoreAccCardBalanceBak;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

/**
 * 储值卡结存余额(备份表).
 */
public interface StoreAccCardBalanceBakRepo extends BaseJpaRepository<StoreAccCardBalanceBak, Long> {

    /**
     * All rows.
     */
    @Query("select s from StoreAccCardBalanceBak s")
    List<StoreAccCardBalanceBak> listBy();
}

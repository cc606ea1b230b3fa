package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.SupplyCardBalanceDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;

/**
 * 补卡原卡余额.
 */
public interface SupplyCardBalanceDetailRepo extends BaseJpaRepository<SupplyCardBalanceDetail, Long> {

    /**
     * Rows not yet turned into an order: status other than 1, which a created order sets.
     */
    @Query("select s from SupplyCardBalanceDetail s where s.status is null or s.status <> 1")
    List<SupplyCardBalanceDetail> ListByStatus();
}

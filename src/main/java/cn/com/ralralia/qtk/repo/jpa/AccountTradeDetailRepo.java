package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.AccountTradeDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 用户账户交易明细. tradeDate is yyyyMMdd; tradeTime and the account's accountTime are both
 * written by QTKUtils.getDateString, so they compare as text.
 */
public interface AccountTradeDetailRepo extends BaseJpaRepository<AccountTradeDetail, Long> {

    /**
     * Details traded before endDate (yyyyMMdd), endDate itself excluded.
     */
    @Query("select a from AccountTradeDetail a where a.tradeDate < :endDate")
    List<AccountTradeDetail> listBeforeDate(@Param("endDate") String endDate);

    /**
     * The customer's details traded from startDate to endDate (yyyyMMdd), both days included.
     */
    @Query("select a from AccountTradeDetail a where a.customerId = :customerId"
            + " and a.tradeDate >= :startDate and a.tradeDate <= :endDate")
    List<AccountTradeDetail> listBetweenDate(@Param("customerId") String customerId,
            @Param("startDate") String startDate, @Param("endDate") String endDate);

    /**
     * Rows of [tradeFee, tradeType] for the customer's details traded after accountTime, i.e. not
     * yet in the stored balance.
     */
    @Query("select a.tradeFee, a.tradeType from AccountTradeDetail a"
            + " where a.customerId = :customerId and a.tradeTime > :accountTime")
    List<Object[]> listByCustomerId(@Param("customerId") String customerId, @Param("accountTime") String accountTime);
}

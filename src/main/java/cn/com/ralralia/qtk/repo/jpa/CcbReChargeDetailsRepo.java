package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.CcbReChargeDetails;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 建行卡充值明细. Trade times are compared on their digits only.
 */
public interface CcbReChargeDetailsRepo extends BaseJpaRepository<CcbReChargeDetails, Long> {

    /**
     * Rows of [id, cardId, fee, tradeTime as yyyyMMddHHmmss] for the card's recharges up to the end
     * of 2019-12-31.
     */
    @Query("select c.id, c.cardId, c.fee, cast(function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g') as string)"
            + " from CcbReChargeDetails c where c.cardId = :cardId"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g') <= '20191231235959'")
    List<Object[]> ListBalanceAndTradeTime20191231(@Param("cardId") String cardId);

    /**
     * Sum of fee of the card's recharges after 2018-08-24 23:59:59, the cut-off of the CCB
     * opening balance that the callers subtract the consumptions after it from; null when there
     * are none.
     */
    @Query("select sum(c.fee) from CcbReChargeDetails c where c.cardId = :cardId"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g') > '20180824235959'")
    Long sumFeeAndExTime(@Param("cardId") String cardId);
}

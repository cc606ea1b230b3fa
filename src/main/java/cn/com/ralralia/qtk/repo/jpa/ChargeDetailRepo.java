package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.StoreAccCardBalance;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 圈存充值明细. cardId is the full card number. Callers give times as yyyy-MM-dd'T'HH:mm:ss or
 * as yyyyMMddHHmmss, so trade times are compared on their digits only; "20191231" bounds the
 * trades at 2019-12-31 23:59:59 and "2020" takes the trades after it.
 */
public interface ChargeDetailRepo extends BaseJpaRepository<ChargeDetail, Long> {

    void deleteByChargeId(String chargeId);

    /**
     * The charges of the agency traded on tradeDate (yyyyMMdd).
     */
    @Query("select c from ChargeDetail c where c.agencyId = :agencyId"
            + " and substring(function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g'), 1, 8) = :tradeDate")
    List<ChargeDetail> findByAgencyId(@Param("agencyId") String agencyId, @Param("tradeDate") String tradeDate);

    ChargeDetail findByChargeId(String chargeId);

    /**
     * The card's charges traded after tradeTime.
     */
    @Query("select c from ChargeDetail c where c.cardId = :cardId"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g')"
            + " > function('regexp_replace', :tradeTime, '[^0-9]', '', 'g')")
    List<ChargeDetail> findListAfterTradeTime(@Param("cardId") String cardId, @Param("tradeTime") String tradeTime);

    /**
     * The card's charges traded after tradeTime, up to the end of 2019-12-31.
     */
    @Query("select c from ChargeDetail c where c.cardId = :cardId"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g')"
            + " > function('regexp_replace', :tradeTime, '[^0-9]', '', 'g')"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g') <= '20191231235959'")
    List<ChargeDetail> findListAfterTradeTime20191231(@Param("cardId") String cardId, @Param("tradeTime") String tradeTime);

    /**
     * The card's charges traded after 2019-12-31 23:59:59.
     */
    @Query("select c from ChargeDetail c where c.cardId = :cardId"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g') > '20191231235959'")
    List<ChargeDetail> findListAfterTradeTime2020(@Param("cardId") String cardId);

    /**
     * All charges of the card.
     */
    @Query("select c from ChargeDetail c where c.cardId = :cardId")
    List<ChargeDetail> findNewCharge(@Param("cardId") String cardId);

    /**
     * The card's charges traded up to the end of 2019-12-31.
     */
    @Query("select c from ChargeDetail c where c.cardId = :cardId"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g') <= '20191231235959'")
    List<ChargeDetail> findNewCharge20191231(@Param("cardId") String cardId);

    /**
     * The charges of all the given cards.
     */
    @Query("select c from ChargeDetail c where c.cardId in :cardIds")
    List<ChargeDetail> listByCardIds(@Param("cardIds") List<String> cardIds);

    /**
     * The stored-card balance rows of the cards that have charges traded from startDate to endDate
     * (yyyyMMdd, both days included).
     */
    @Query("select s from StoreAccCardBalance s where s.cardId in (select c.cardId from ChargeDetail c"
            + " where substring(function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g'), 1, 8) >= :startDate"
            + " and substring(function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g'), 1, 8) <= :endDate)")
    List<StoreAccCardBalance> listByHandleDate(@Param("startDate") String startDate, @Param("endDate") String endDate);

    /**
     * Sum of paidAmount of the card's charges traded after startTime up to endTime (included);
     * null when there are none.
     */
    @Query("select sum(c.paidAmount) from ChargeDetail c where c.cardId = :cardId"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g')"
            + " > function('regexp_replace', :startTime, '[^0-9]', '', 'g')"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g')"
            + " <= function('regexp_replace', :endTime, '[^0-9]', '', 'g')")
    Long sumChargeFeeByCardId20191231(@Param("cardId") String cardId, @Param("startTime") String startTime,
            @Param("endTime") String endTime);

    /**
     * As sumChargeFeeByCardId20191231, counting only the charges whose preBalance is preBalance.
     */
    @Query("select sum(c.paidAmount) from ChargeDetail c where c.cardId = :cardId"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g')"
            + " > function('regexp_replace', :startTime, '[^0-9]', '', 'g')"
            + " and function('regexp_replace', c.tradeTime, '[^0-9]', '', 'g')"
            + " <= function('regexp_replace', :endTime, '[^0-9]', '', 'g')"
            + " and c.preBalance = :preBalance")
    Long sumChargeFeeByCardIdAndPreBalance20191231(@Param("cardId") String cardId, @Param("startTime") String startTime,
            @Param("endTime") String endTime, @Param("preBalance") Long preBalance);
}

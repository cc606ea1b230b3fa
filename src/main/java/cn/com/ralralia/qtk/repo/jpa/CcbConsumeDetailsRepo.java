package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.CcbConsumeDetails;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 建行卡消费明细. A row may carry the full card number or the number without its
 * four-character network prefix.
 */
public interface CcbConsumeDetailsRepo extends BaseJpaRepository<CcbConsumeDetails, Long> {

    /**
     * Rows of [id, cardId, preBalance, fee, postBalance, enName, enTime, exName, exTime, first two
     * characters of exnetNo] for the card's consumptions up to the end of 2019-12-31 (exit times
     * compared on their digits). cardId is the full number, shortCardId the number without its
     * prefix.
     */
    @Query("select c.id, c.cardId, c.preBalance, c.fee, c.postBalance, c.enName, c.enTime, c.exName, c.exTime,"
            + " substring(c.exnetNo, 1, 2) from CcbConsumeDetails c"
            + " where (c.cardId = :cardId or c.cardId = :shortCardId)"
            + " and function('regexp_replace', c.exTime, '[^0-9]', '', 'g') <= '20191231235959'")
    List<Object[]> ListBalanceAndExTime20191231(@Param("cardId") String cardId, @Param("shortCardId") String shortCardId);
}

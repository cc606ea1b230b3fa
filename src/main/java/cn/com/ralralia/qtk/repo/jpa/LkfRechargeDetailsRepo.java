package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.LkfRechargeDetails;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 缴费充值明细.
 */
public interface LkfRechargeDetailsRepo extends BaseJpaRepository<LkfRechargeDetails, Long> {

    /**
     * The card's recharges, latest trade first.
     */
    @Query("select l from LkfRechargeDetails l where l.cardId = :cardId order by l.tradeTime desc")
    List<LkfRechargeDetails> getLastTradeTime(@Param("cardId") String cardId);
}

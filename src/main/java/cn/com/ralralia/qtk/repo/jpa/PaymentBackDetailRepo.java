package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.PaymentBackDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 退款明细.
 */
public interface PaymentBackDetailRepo extends BaseJpaRepository<PaymentBackDetail, Long> {

    /**
     * All refunds of the card.
     */
    @Query("select p from PaymentBackDetail p where p.cardId = :cardId")
    List<PaymentBackDetail> listByCardId(@Param("cardId") String cardId);
}

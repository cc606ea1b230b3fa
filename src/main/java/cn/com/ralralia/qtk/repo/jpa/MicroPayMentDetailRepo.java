package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.MicroPayMentDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 小额支付流水. cardId is the card number without its network prefix.
 */
public interface MicroPayMentDetailRepo extends BaseJpaRepository<MicroPayMentDetail, Long> {

    /**
     * The payments of all the given cards.
     */
    @Query("select m from MicroPayMentDetail m where m.cardId in :cardIds")
    List<MicroPayMentDetail> listByCardIds(@Param("cardIds") List<String> cardIds);
}

/*
 * Looks up the binding between an ETC card and a bank card by card id.
 */
package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.PingAnEtcAndBnakCard;

/**
 * 平安ETC卡与银行卡的绑定.
 */
public interface PingAnEtcAndBnakCardRepo extends BaseJpaRepository<PingAnEtcAndBnakCard, Long> {

    /**
     * Returns null when the card has no binding.
     */
    PingAnEtcAndBnakCard findByCardId(String cardId);
}

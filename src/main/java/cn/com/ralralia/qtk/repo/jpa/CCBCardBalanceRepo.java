/*
 * Spring Data repository whose findByCardId, derived from its name, returns the single
 * CCBCardBalance for a card, or null.
 */
package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.CCBCardBalance;

/**
 * 建行卡期初余额.
 */
public interface CCBCardBalanceRepo extends BaseJpaRepository<CCBCardBalance, Long> {

    CCBCardBalance findByCardId(String cardId);
}

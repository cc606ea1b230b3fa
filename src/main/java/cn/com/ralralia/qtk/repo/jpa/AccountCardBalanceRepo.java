package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.AccountCardBalance;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 卡账户余额.
 */
public interface AccountCardBalanceRepo extends BaseJpaRepository<AccountCardBalance, Long> {

    AccountCardBalance findAccountCardBalanceByCardId(String cardId);

    /**
     * The stored balance of the card's account; null when the card has no account.
     */
    @Query("select a.balance from AccountCardBalance a where a.cardId = :cardId")
    Long findBalancesByCardId(@Param("cardId") String cardId);
}

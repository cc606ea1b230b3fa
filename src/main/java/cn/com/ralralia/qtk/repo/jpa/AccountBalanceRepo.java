package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.AccountBalance;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 用户账户余额.
 */
public interface AccountBalanceRepo extends BaseJpaRepository<AccountBalance, Long> {

    /**
     * The stored balance of the customer's account; null when the customer has no account.
     */
    @Query("select a.accountBalance from AccountBalance a where a.customerId = :customerId")
    Long findAccountBalanceByCustomerId(@Param("customerId") String customerId);

    AccountBalance findAccountsByCustomerId(String customerId);
}

/*
 * Spring Boot integration tests for AccountTradeDetailManager, run against the real repositories.
 * Accounts are opened through AccountBalanceManager first. Trade rows then come from the manager
 * or, for a past date, straight from AccountTradeDetailRepo. The date-filtered and paged queries
 * are then checked for one customer only. A random run suffix keeps customer ids apart, so rows
 * from other runs in a shared database stay out of the counts.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.AccountBalanceManager;
import cn.com.ralralia.dsi.manager.finance.AccountTradeDetailManager;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.AccountTradesPageRequest;
import cn.com.ralralia.qtk.entity.AccountTradeDetail;
import cn.com.ralralia.qtk.entity.dict.TradeType;
import cn.com.ralralia.qtk.repo.jpa.AccountTradeDetailRepo;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Account trade details.
 */
@SpringBootTest(classes = DsiApplication.class)
class AccountTradeDetailManagerTest {

    @Autowired
    private AccountTradeDetailManager details;
    @Autowired
    private AccountBalanceManager accounts;
    @Autowired
    private AccountTradeDetailRepo tradeRepo;

    /**
     * First eight characters of a random UUID, for example "1f3a9c0b". It is appended to every
     * customer id of the run.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    @Test
    void queryReturnsOnlyThatCustomersRowsOfTheDates() {
        String mine = "W2B3M" + run;
        String other = "W2B3O" + run;
        // The accounts must exist before any trade is created, since the second test expects a
        // ServiceHandleException for a customer who has no account.
        accounts.queryAndCreateAccount(mine);
        accounts.queryAndCreateAccount(other);
        details.createAccountTradeDetail(mine, "ORD1", TradeType.ACCOUNT_CHARGE, 100L, "r1");
        details.createAccountTradeDetail(mine, "ORD2", TradeType.ACCOUNT_CONSUME, 40L, "r2");
        details.createAccountTradeDetail(other, "ORD3", TradeType.ACCOUNT_CHARGE, 7L, "r3");
        // Saved through the repository so it can carry a 2020 trade date; the two rows made by the
        // manager are expected to fall on today.
        AccountTradeDetail old = new AccountTradeDetail();
        old.setCustomerId(mine);
        old.setTradeDate("20200105");
        old.setTradeType(TradeType.ACCOUNT_CHARGE);
        old.setTradeFee(5L);
        tradeRepo.save(old);

        // No dates means today.
        List<AccountTradeDetail> today = details.queryAccountTradeDetail(mine, null, null);
        // Two rows: ORD1 and ORD2. ORD3 belongs to the other customer and the 2020 row is outside
        // today.
        assertEquals(2, today.size());
        assertTrue(today.stream().allMatch(d -> mine.equals(d.getCustomerId())));
        // The range 20200101 to 20200131 holds only the 20200105 row, so the single result has fee
        // 5.
        List<AccountTradeDetail> january = details.queryAccountTradeDetail(mine, "20200101", "20200131");
        assertEquals(1, january.size());
        assertEquals(5L, january.get(0).getTradeFee());

        // Page 1 of size 10 with no dates set counts all three of this customer's rows: today's
        // two plus the 2020 one.
        AccountTradesPageRequest page = new AccountTradesPageRequest(1, 10);
        page.setCustomerId(mine);
        assertEquals(3L, details.pageQueryAccountTradeDetail(page).getTotalCount());
    }

    @Test
    void customerWithoutAccountIsRefused() {
        String nobody = "W2B3N" + run;
        // No account was ever opened for this id, so both the query and the create are expected to
        // throw.
        assertThrows(ServiceHandleException.class, () -> details.queryAccountTradeDetail(nobody, null, null));
        assertThrows(ServiceHandleException.class,
                () -> details.createAccountTradeDetail(nobody, "ORD1", TradeType.ACCOUNT_CHARGE, 1L, ""));
    }
}

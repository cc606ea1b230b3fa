/*
 * Drives AccountBalanceManager through a Spring Boot context against the real repositories, and
 * checks its effects by reading the balance, trade-detail and history tables back. One test walks
 * a single customer through add, consume, reversal, a refused overdraft and cancel. The other two
 * clear the shared tables and check the nightly re-reckon and the three-month archive. Customer
 * ids end in a per-instance random suffix so rows from earlier runs do not match, but the reckon
 * and archive tests still delete all rows because those jobs read every account or detail.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.AccountBalanceManager;
import cn.com.ralralia.qtk.entity.AccountBalance;
import cn.com.ralralia.qtk.entity.AccountTradeDetail;
import cn.com.ralralia.qtk.entity.HisAccountDetail;
import cn.com.ralralia.qtk.entity.dict.TradeType;
import cn.com.ralralia.qtk.repo.jpa.AccountBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.AccountTradeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.HisAccountDetailRepo;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The customer prepaid account, and its nightly re-reckon and archive.
 */
@SpringBootTest(classes = DsiApplication.class)
class AccountBalanceManagerTest {

    @Autowired
    private AccountBalanceManager accounts;
    @Autowired
    private AccountBalanceRepo balanceRepo;
    @Autowired
    private AccountTradeDetailRepo tradeRepo;
    @Autowired
    private HisAccountDetailRepo hisRepo;

    /**
     * The first eight hex characters of a random UUID. JUnit builds a new test instance per test
     * method, so each test gets its own suffix for the customer ids it creates.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Loads every trade row and keeps one customer's, sorted by id so the list comparisons below
     * see the rows in a fixed order.
     */
    private List<AccountTradeDetail> rowsOf(String customerId) {
        return tradeRepo.findAll().stream().filter(d -> customerId.equals(d.getCustomerId()))
                .sorted(Comparator.comparing(AccountTradeDetail::getId)).collect(Collectors.toList());
    }

    @Test
    void addConsumeReverseCancelKeepBalanceAndTradeRows() {
        String customer = "W2B1" + run;
        // Each call returns the balance after its trade: 5000 added, then 5000 - 1200 = 3800, then
        // the reversal of 300 leaves 3800 - 300 = 3500.
        assertEquals(5000L, accounts.addAccount(customer, "ORD1", 5000L, "counter"));
        assertEquals(3800L, accounts.consumeAccount(customer, "ORD2", 1200L, "toll"));
        assertEquals(3500L, accounts.reversalAccount(customer, "ORD3", 300L, "undo"));
        // More than the stored balance is refused and writes nothing.
        ServiceHandleException e = assertThrows(ServiceHandleException.class,
                () -> accounts.consumeAccount(customer, "ORD4", 3501L, "too much"));
        assertTrue(e.getMessage().contains("账户金额不足"));
        // The refused consume of 3501, one more than 3500, leaves the stored balance unchanged.
        assertEquals(3500L, accounts.queryCustomerBalance(customer));
        // Cancelling records the whole balance, marks the account 2 and empties it.
        assertEquals(3500L, accounts.cancelAccount(customer, "ORD5"));
        AccountBalance account = balanceRepo.findAccountsByCustomerId(customer);
        assertEquals(2, account.getAccountStatus());
        assertEquals(0L, account.getAccountBalance());

        // There are four rows, one per successful call, and the refused consume adds none. Each
        // preBalance is the balance before that trade, so it equals the previous call's result: 0,
        // 5000, 3800, 3500. The cancel row's fee is the whole 3500.
        List<AccountTradeDetail> rows = rowsOf(customer);
        assertEquals(List.of(TradeType.ACCOUNT_CHARGE, TradeType.ACCOUNT_CONSUME, TradeType.ACCOUNT_REVERSAL,
                TradeType.ACCOUNT_REIMBURSEUPLOAD), rows.stream().map(AccountTradeDetail::getTradeType).collect(Collectors.toList()));
        assertEquals(List.of(5000L, 1200L, 300L, 3500L), rows.stream().map(AccountTradeDetail::getTradeFee).collect(Collectors.toList()));
        assertEquals(List.of(0L, 5000L, 3800L, 3500L), rows.stream().map(AccountTradeDetail::getPreBalance).collect(Collectors.toList()));
    }

    /**
     * Saves an account whose accountTime is 2020-01-01T00:00:00; the reckon test counts only
     * details after this point.
     */
    private AccountBalance account(String customerId, long balance, int status) {
        AccountBalance a = new AccountBalance();
        a.setCustomerId(customerId);
        a.setAccountBalance(balance);
        a.setAccountStatus(status);
        a.setAccountTime("2020-01-01T00:00:00");
        return balanceRepo.save(a);
    }

    /**
     * tradeDate is tradeTime's date without dashes, e.g. 2020-01-05T00:00:00 gives 20200105, which
     * the archive test checks on the history row. tradeTime needs at least ten characters or
     * substring throws.
     */
    private AccountTradeDetail detail(String customerId, TradeType type, long fee, String tradeTime) {
        AccountTradeDetail d = new AccountTradeDetail();
        d.setCustomerId(customerId);
        d.setTradeType(type);
        d.setTradeFee(fee);
        d.setTradeTime(tradeTime);
        d.setTradeDate(tradeTime.substring(0, 10).replace("-", ""));
        d.setChannelId("ORD");
        return tradeRepo.save(d);
    }

    /** The nightly re-reckon reads every account, so the tables it reads are cleared first. */
    @Test
    void reckonAddsDetailsAfterAccountTimeAndNegativeAbortsTheRun() {
        // Clearing all three tables keeps rows from other tests out of the reckon's full scan.
        tradeRepo.deleteAll();
        hisRepo.deleteAll();
        balanceRepo.deleteAll();
        String live = "W2B2A" + run;
        String closed = "W2B2C" + run;
        String broken = "W2B2X" + run;
        // live: 100 plus the details after its accountTime, 50 charged and 30 consumed, gives 120.
        // Its 999 charge from 2019-12 predates accountTime and is ignored. closed has status 2 and
        // keeps 70 despite a later charge. broken: 10 - 50 = -40.
        account(live, 100L, 1);
        account(closed, 70L, 2);
        AccountBalance negative = account(broken, 10L, 1);
        detail(live, TradeType.ACCOUNT_CHARGE, 999L, "2019-12-01T00:00:00");
        detail(live, TradeType.ACCOUNT_CHARGE, 50L, "2020-02-01T00:00:00");
        detail(live, TradeType.ACCOUNT_CONSUME, 30L, "2020-03-01T00:00:00");
        detail(closed, TradeType.ACCOUNT_CHARGE, 5L, "2020-02-01T00:00:00");
        detail(broken, TradeType.ACCOUNT_CONSUME, 50L, "2020-02-01T00:00:00");

        // The negative result for broken fails the whole run, and live still reads 100 afterwards,
        // so its new balance is not written either.
        assertThrows(ServiceHandleException.class, () -> accounts.AccountBalanceReckon());
        assertEquals(100L, balanceRepo.findAccountsByCustomerId(live).getAccountBalance());

        // With the negative account removed the run completes, writes 120 and moves live's
        // accountTime off its seeded value.
        balanceRepo.delete(negative);
        accounts.AccountBalanceReckon();
        AccountBalance reckoned = balanceRepo.findAccountsByCustomerId(live);
        assertEquals(120L, reckoned.getAccountBalance());
        assertNotEquals("2020-01-01T00:00:00", reckoned.getAccountTime());
        assertEquals(70L, balanceRepo.findAccountsByCustomerId(closed).getAccountBalance());
    }

    /** The archive: details traded more than three months ago move to HisAccountDetail, keeping their ids. */
    @Test
    void archiveMovesOldDetailsToHistory() {
        // Both tables the archive reads and writes are cleared, so the counts below see only this
        // test's rows.
        tradeRepo.deleteAll();
        hisRepo.deleteAll();
        String customer = "W2B2H" + run;
        // Today's row is younger than three months and stays; the 2020-01-05 row is older and
        // moves.
        String today = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
        detail(customer, TradeType.ACCOUNT_CONSUME, 10L, today);
        AccountTradeDetail old = detail(customer, TradeType.ACCOUNT_CHARGE, 40L, "2020-01-05T00:00:00");

        accounts.AccountDetailTransBak();
        List<AccountTradeDetail> left = rowsOf(customer);
        assertEquals(1, left.size());
        assertEquals(10L, left.get(0).getTradeFee());
        List<HisAccountDetail> his = hisRepo.findAll();
        assertEquals(1, his.size());
        // The history row keeps the detail's id, stores the customer id as targetId, and carries
        // the fee and trade date across.
        assertEquals(old.getId(), his.get(0).getId());
        assertEquals(customer, his.get(0).getTargetId());
        assertEquals(40L, his.get(0).getTradeFee());
        assertEquals("20200105", his.get(0).getTradeDate());

        // A later run adds another customer's row beside it and overwrites none.
        AccountTradeDetail next = detail("W2B2N" + run, TradeType.ACCOUNT_CHARGE, 5000L, "2020-02-05T00:00:00");
        // The second run moves only next. The history then holds both ids, and old's fee is still
        // 40.
        accounts.AccountDetailTransBak();
        assertEquals(Set.of(old.getId(), next.getId()),
                hisRepo.findAll().stream().map(HisAccountDetail::getId).collect(Collectors.toSet()));
        assertEquals(40L, hisRepo.findById(old.getId()).orElseThrow().getTradeFee());
    }
}

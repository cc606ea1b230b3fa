/*
 * Covers three managers that compute a year-end stored-card snapshot with handle date 20191231.
 * They are a batch over StoreAccCardBalance rows, a batch over the backup table, and a single-card
 * variant that takes a CardInfo and writes a StoreAccCardBalance row. Helpers seed in-province
 * exits, traffic records, charges and CCB tables for a fresh random card id. Each test then
 * compares three values: the post balance chained from records, the reckoned balance of charges
 * minus fees, and the initial balance the manager settles on.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.CancelStoreAccCardBalanceManager;
import cn.com.ralralia.dsi.manager.finance.StoreAccCardBalanceBakManager;
import cn.com.ralralia.dsi.manager.finance.StoreAccCardBalanceManager;
import cn.com.ralralia.qtk.entity.AccountCardBalance;
import cn.com.ralralia.qtk.entity.CCBCardBalance;
import cn.com.ralralia.qtk.entity.CardAccountBalance;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CcbConsumeDetails;
import cn.com.ralralia.qtk.entity.CcbReChargeDetails;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;
import cn.com.ralralia.qtk.entity.StoreAccCardBalance;
import cn.com.ralralia.qtk.entity.StoreAccCardBalanceBak;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;
import cn.com.ralralia.qtk.repo.jpa.AccountCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.CCBCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.CcbConsumeDetailsRepo;
import cn.com.ralralia.qtk.repo.jpa.CcbReChargeDetailsRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.StoreAccCardBalanceBakRepo;
import cn.com.ralralia.qtk.repo.jpa.StoreAccCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailRepo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The three versions of the 2019-12-31 stored-card snapshot.
 */
@SpringBootTest(classes = DsiApplication.class)
class StoreAccCardBalanceManagerTest {

    @Autowired
    private StoreAccCardBalanceManager stores;
    @Autowired
    private StoreAccCardBalanceBakManager storesBak;
    @Autowired
    private CancelStoreAccCardBalanceManager cancelStores;
    @Autowired
    private StoreAccCardBalanceRepo storeRepo;
    @Autowired
    private StoreAccCardBalanceBakRepo storeBakRepo;
    @Autowired
    private AccountCardBalanceRepo cardAccountRepo;
    @Autowired
    private FileInprovinceDetailRepo inRepo;
    @Autowired
    private TrafficRecordDetailRepo trafficRepo;
    @Autowired
    private ChargeDetailRepo chargeRepo;
    @Autowired
    private CCBCardBalanceRepo ccbBalanceRepo;
    @Autowired
    private CcbConsumeDetailsRepo ccbConsumeRepo;
    @Autowired
    private CcbReChargeDetailsRepo ccbChargeRepo;

    /** Digits 11-12 of the card number: "03" marks a CCB card. */
    private static String newCardId(String kind) {
        // Ten fixed digits, the two kind digits and eight random zero-padded digits make a
        // 20-digit id; a clash with an earlier run is unlikely but possible.
        return "5201170101" + kind + String.format("%08d", ThreadLocalRandom.current().nextInt(100_000_000));
    }

    private void inProvince(String cardId, String exTime, long pre, long fee, long post) {
        FileInprovinceDetail d = new FileInprovinceDetail();
        // The in-province record stores the id without its first four digits as cardId and the
        // whole id as fullCardId.
        d.setCardId(cardId.substring(4));
        d.setFullCardId(cardId);
        d.setExTime(exTime);
        d.setPreBalance(pre);
        d.setFee(fee);
        d.setPostBalance(post);
        inRepo.save(d);
    }

    private void traffic(String cardId, String exTime, long fee, long post) {
        TrafficRecordDetail t = new TrafficRecordDetail();
        t.setCardId(cardId);
        // The list number is the card id plus the exit time, one per card and time.
        t.setListNo(cardId + exTime);
        t.setExTime(exTime);
        t.setFee(fee);
        t.setPostBalance(post);
        trafficRepo.save(t);
    }

    private void charge(String cardId, String tradeTime, long amount, Long preBalance) {
        ChargeDetail c = new ChargeDetail();
        c.setCardId(cardId);
        // The charge id is W2, the trade time's digits, then 01, so 2019-05-01T10:00:00 gives
        // W22019050110000001; two charges in the same second on one card would share an id.
        c.setChargeId("W2" + tradeTime.replaceAll("[^0-9]", "") + "01");
        c.setTradeTime(tradeTime);
        c.setRechargeAmount(amount);
        c.setPaidAmount(amount);
        // preBalance may be null, as it is for each card's first charge in these tests.
        c.setPreBalance(preBalance);
        chargeRepo.save(c);
    }

    /** A batch row of the card, not yet handled. */
    private void storeRow(String cardId) {
        StoreAccCardBalance row = new StoreAccCardBalance();
        row.setCardId(cardId);
        row.setAgencyId("52010102999");
        row.setIsException(0);
        storeRepo.save(row);
    }

    /** The batch reads every row of its table, so that table is cleared first. */
    @Test
    void batchSnapshotTakesSmallerOfChainedAndReckonedBalance() {
        storeRepo.deleteAll();
        String card = newCardId("02");
        inProvince(card, "2019-06-01 10:00:00", 5000L, 1000L, 4000L);
        inProvince(card, "2019-07-01 10:00:00", 4000L, 500L, 3500L);
        traffic(card, "2019-06-01 10:00:00", 1000L, 4000L);
        traffic(card, "2019-07-01 10:00:00", 500L, 3500L);
        // 6000 is charged before any exit, then 2000 after the July exit left 3500.
        charge(card, "2019-05-01T10:00:00", 6000L, null);
        charge(card, "2019-08-01T10:00:00", 2000L, 3500L);
        storeRow(card);
        // A card with charges and no exit record: its post balance is the charges' total.
        String charged = newCardId("02");
        charge(charged, "2019-05-01T10:00:00", 3000L, null);
        charge(charged, "2019-06-01T10:00:00", 1000L, 3000L);
        storeRow(charged);

        stores.reckonStoreCardAcc();
        // 3000 + 1000 = 4000.
        assertEquals(4000L, storeRepo.findByCardId(charged).getPostBalance());

        StoreAccCardBalance done = storeRepo.findByCardId(card);
        assertEquals("20191231", done.getHandleDate());
        assertEquals(1, done.getRetry());
        // Last in-province post balance plus the charges after it.
        assertEquals(5500L, done.getPostBalance());
        // Through the card-account reckon (20191231 variant): charges minus traffic up to 2019-12-31.
        assertEquals(6500L, done.getReckonBalance());
        // The reckon also writes the card-account row with the same 6500: 8000 charged minus 1000
        // + 500 of traffic.
        assertEquals(6500L, cardAccountRepo.findAccountCardBalanceByCardId(card).getBalance());
        // The initial balance is the smaller of the chained 5500 and the reckoned 6500.
        assertEquals(5500L, done.getInitBalance());
        assertEquals(0, done.getIsException());

        // Newest first; a charge chains on the record before it; each older record is flagged
        // continuous when its post balance is the newer one's pre balance.
        List<CardAccountBalance> list = stores.queryList(done);
        // Newest first: the August charge, the July and June exits, then the May charge. The May
        // charge's post 6000 does not match the June exit's pre balance of 5000, so its flag stays
        // null.
        assertEquals(Arrays.asList(null, 1L, 1L, null),
                list.stream().map(CardAccountBalance::getContinuey).collect(Collectors.toList()));
        assertEquals(3500L, list.get(0).getPreBalance());
        assertEquals(5500L, list.get(0).getPostBalance());

        // With more than four records and the newest four chained, the newest post balance is taken.
        inProvince(card, "2019-09-01 10:00:00", 5500L, 300L, 5200L);
        // A traffic fee of 3000 lowers the reckon to 8000 - (1000 + 500 + 3000) = 3500.
        traffic(card, "2019-09-01 10:00:00", 3000L, 2500L);
        stores.reckonStoreCardAcc();
        done = storeRepo.findByCardId(card);
        assertEquals(3500L, done.getReckonBalance());
        // 5200 is taken even though the reckon of 3500 is smaller.
        assertEquals(5200L, done.getInitBalance());
    }

    @Test
    void bakBatchTakesPostBalanceFromTrafficAndChargesAroundIt() {
        storeBakRepo.deleteAll();
        String card = newCardId("02");
        traffic(card, "2019-12-30 08:00:00", 200L, 3000L);
        // Within 10 minutes before the exit and starting from its post balance: counted.
        charge(card, "2019-12-30T07:55:00", 1000L, 3000L);
        // A charge after the exit is counted into the post balance as well.
        charge(card, "2019-12-31T09:00:00", 500L, 4000L);
        StoreAccCardBalanceBak row = new StoreAccCardBalanceBak();
        row.setCardId(card);
        row.setAgencyId("52010102999");
        storeBakRepo.save(row);

        storesBak.reckonStoreCardAcc();

        // Reloaded by generated id; orElseThrow fails the test if the row is gone.
        StoreAccCardBalanceBak done = storeBakRepo.findById(row.getId()).orElseThrow();
        assertEquals("20191231", done.getHandleDate());
        assertEquals(3000L + 1000L + 500L, done.getPostBalance());
        // Charges minus traffic fees: 1500 - 200 = 1300.
        assertEquals(1500L - 200L, done.getReckonBalance());
        // 1300 is below the post balance of 4500, so it becomes the initial balance.
        assertEquals(1300L, done.getInitBalance());
    }

    @Test
    void singleCcbCardSnapshotIsReckonedFromCcbTables() {
        // Kind "03" sends the card through the CCB tables.
        String card = newCardId("03");
        CCBCardBalance opening = new CCBCardBalance();
        opening.setCardId(card);
        opening.setCardBalance(10500L);
        ccbBalanceRepo.save(opening);
        // Each CCB consumption is mirrored by an in-province record with the same time and
        // amounts.
        ccbConsume(card, "2019-03-01 10:00:00", 10000L, 2000L, 8000L);
        ccbConsume(card, "2019-04-01 10:00:00", 8000L, 1000L, 7000L);
        inProvince(card, "2019-03-01 10:00:00", 10000L, 2000L, 8000L);
        inProvince(card, "2019-04-01 10:00:00", 8000L, 1000L, 7000L);
        CcbReChargeDetails recharge = new CcbReChargeDetails();
        recharge.setCardId(card);
        recharge.setFee(3000L);
        recharge.setTradeTime("2019-05-01T10:00:00");
        ccbChargeRepo.save(recharge);
        CardInfo info = new CardInfo();
        info.setCardId(card);
        // The CardInfo is not saved; its accountId turns up as the snapshot's agencyId.
        info.setAccountId("52010102018");

        cancelStores.reckonStoreCardAcc(info);

        StoreAccCardBalance done = storeRepo.findByCardId(card);
        assertEquals("52010102018", done.getAgencyId());
        assertEquals("20191231", done.getHandleDate());
        // Newest CCB record: the recharge chained on the last consumption, 7000 + 3000.
        assertEquals(10000L, done.getPostBalance());
        // Opening CCB balance - in-province fees + CCB recharges after 2018-08-24.
        assertEquals(10500L - 3000L + 3000L, done.getReckonBalance());
        // Reckon 10500 against post 10000: the smaller, 10000, is the initial balance.
        assertEquals(10000L, done.getInitBalance());
    }

    @Test
    void singleSnapshotFlagsNegativeReckonAndTakesInitialAmountWithoutHistory() {
        // CCB card without an opening balance: fees beyond recharges give a negative reckon.
        String ccb = newCardId("03");
        ccbConsume(ccb, "2019-03-01 10:00:00", 10000L, 2000L, 8000L);
        inProvince(ccb, "2019-03-01 10:00:00", 10000L, 2000L, 8000L);
        CardInfo info = new CardInfo();
        info.setCardId(ccb);
        info.setAccountId("52010102018");
        cancelStores.reckonStoreCardAcc(info);
        StoreAccCardBalance flagged = storeRepo.findByCardId(ccb);
        // No opening balance: 0 - 2000 fees + 0 recharges = -2000.
        assertEquals(-2000L, flagged.getReckonBalance());
        assertEquals(1, flagged.getIsException());
        // With a negative reckon, the initial balance is the chained 8000 rather than the smaller
        // value.
        assertEquals(8000L, flagged.getInitBalance());

        // No records at all: the card account's initial amount, post balance 0.
        String quiet = newCardId("02");
        AccountCardBalance account = new AccountCardBalance();
        account.setCardId(quiet);
        account.setInitAmount(700L);
        account.setCreateTime(Calendar.getInstance());
        cardAccountRepo.save(account);
        // The same CardInfo object is reused for each card, with only its ids changed.
        info.setCardId(quiet);
        info.setAccountId("52010102999");
        cancelStores.reckonStoreCardAcc(info);
        StoreAccCardBalance initial = storeRepo.findByCardId(quiet);
        assertEquals(700L, initial.getReckonBalance());
        assertEquals(700L, initial.getInitBalance());
        assertEquals(0L, initial.getPostBalance());

        // Charges and no in-province record: the post balance is the charges' total.
        String charged = newCardId("02");
        charge(charged, "2019-05-01T10:00:00", 3000L, null);
        charge(charged, "2019-06-01T10:00:00", 1000L, 3000L);
        info.setCardId(charged);
        cancelStores.reckonStoreCardAcc(info);
        assertEquals(4000L, storeRepo.findByCardId(charged).getPostBalance());
    }

    /**
     * Saves one CCB consumption with a fixed exit network number.
     */
    private void ccbConsume(String cardId, String exTime, long pre, long fee, long post) {
        CcbConsumeDetails d = new CcbConsumeDetails();
        d.setCardId(cardId);
        d.setExTime(exTime);
        d.setExnetNo("5201");
        d.setPreBalance(pre);
        d.setFee(fee);
        d.setPostBalance(post);
        ccbConsumeRepo.save(d);
    }
}

/*
 * Integration tests for stored-value card balance reckoning. Helpers save a StoreAccCardBalance
 * row and charge, refund and traffic records in two traffic tables. records2020 lays down one
 * fixed set of these records per card. The checks cover the batch
 * CardBalanceReckonManager.reckonCardAcc, the single-card reckonAccountByCardId, and the per-row
 * CardBalanceRecManager.reckonCardAcc. The records are set up so the expected balance counts only
 * 2020 records and counts each repeated traffic record once. Blacklisting is checked whenever a
 * result goes negative.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.CardBalanceRecManager;
import cn.com.ralralia.dsi.manager.finance.CardBalanceReckonManager;
import cn.com.ralralia.qtk.entity.BlackStoreCard;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.PaymentBackDetail;
import cn.com.ralralia.qtk.entity.StoreAccCardBalance;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetailNew;
import cn.com.ralralia.qtk.repo.jpa.BlackStoreCardRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.PaymentBackDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.StoreAccCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailNewRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailRepo;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Stored-card balance from 2020 on (initial + charges + refunds - traffic).
 */
@SpringBootTest(classes = DsiApplication.class)
class CardBalanceReckonManagerTest {

    @Autowired
    private CardBalanceReckonManager reckon;
    @Autowired
    private CardBalanceRecManager rec;
    @Autowired
    private StoreAccCardBalanceRepo storeRepo;
    @Autowired
    private TrafficRecordDetailRepo trafficRepo;
    @Autowired
    private TrafficRecordDetailNewRepo trafficNewRepo;
    @Autowired
    private ChargeDetailRepo chargeRepo;
    @Autowired
    private PaymentBackDetailRepo payBackRepo;
    @Autowired
    private BlackStoreCardRepo blackRepo;

    private static String newCardId() {
        // Twelve fixed digits plus eight zero-padded random digits, for example
        // 52011701010200004711, giving a fresh card per call.
        return "520117010102" + String.format("%08d", ThreadLocalRandom.current().nextInt(100_000_000));
    }

    /**
     * The balance starts at 0, so a test can tell whether reckoning saved a new balance into the
     * row.
     */
    private StoreAccCardBalance row(String cardId, String handleDate, long initBalance) {
        StoreAccCardBalance s = new StoreAccCardBalance();
        s.setCardId(cardId);
        s.setAgencyId("52010102999");
        s.setHandleDate(handleDate);
        s.setInitBalance(initBalance);
        s.setBalance(0L);
        return storeRepo.save(s);
    }

    /**
     * Takes the list number from the caller, so two calls can share one list number.
     */
    private void traffic(String cardId, String listNo, String exTime, long fee) {
        TrafficRecordDetail t = new TrafficRecordDetail();
        t.setCardId(cardId);
        t.setListNo(listNo);
        t.setExTime(exTime);
        t.setFee(fee);
        trafficRepo.save(t);
    }

    /**
     * The list number is cardId + exTime, so two calls with the same exit time yield the same list
     * number.
     */
    private void newTraffic(String cardId, String exTime, long fee) {
        TrafficRecordDetailNew t = new TrafficRecordDetailNew();
        t.setCardId(cardId);
        t.setListNo(cardId + exTime);
        t.setEnTime("2020-04-01 09:00:00");
        t.setExTime(exTime);
        t.setFee(fee);
        trafficNewRepo.save(t);
    }

    private void charge(String cardId, String tradeTime, long paid) {
        ChargeDetail c = new ChargeDetail();
        c.setCardId(cardId);
        // The charge id is built from the digits of the trade time: "2020-02-01T10:00:00" gives
        // "W2" + "20200201100000" + "01".
        c.setChargeId("W2" + tradeTime.replaceAll("[^0-9]", "") + "01");
        c.setTradeTime(tradeTime);
        c.setPaidAmount(paid);
        chargeRepo.save(c);
    }

    /** 1000 + 500 charged + 200 refunded - 300 old traffic - 100 new traffic, 2020 on only. */
    private void records2020(String card) {
        // A 2019 charge of 9999. The 1300 expectation only holds if it is left out.
        charge(card, "2019-12-31T23:00:00", 9999L);
        charge(card, "2020-02-01T10:00:00", 500L);
        PaymentBackDetail back = new PaymentBackDetail();
        back.setCardId(card);
        // The refund carries no date and is expected to count: +200.
        back.setFee(200L);
        payBackRepo.save(back);
        // The 2019 traffic of 7777 is expected to be left out, like the 2019 charge.
        traffic(card, card + "L0", "2019-12-31 22:00:00", 7777L);
        traffic(card, card + "L1", "2020-03-01 10:00:00", 300L);
        // Same list number as the line above. The expectation subtracts 300 once, not 600.
        traffic(card, card + "L1", "2020-03-01 10:00:00", 300L);
        newTraffic(card, "2020-04-01 10:00:00", 100L);
        // The same list number again in the new table; only 100 is subtracted.
        newTraffic(card, "2020-04-01 10:00:00", 100L);
    }

    /** The batch selects from the whole balance table, so that table is cleared first. */
    @Test
    void batchReckonsTheRowsHandledTodayOrYesterday() {
        storeRepo.deleteAll();
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        String card = newCardId();
        String idle = newCardId();
        row(card, today, 1000L);
        // Handled in 2020, not today or yesterday, so the batch is expected to skip it and leave
        // its balance at 0.
        row(idle, "20200101", 1000L);
        records2020(card);
        records2020(idle);
        // A card of the batch whose spending exceeds its charges is blacklisted as well.
        String overdrawn = newCardId();
        row(overdrawn, today, 0L);
        records2020(overdrawn);
        // Balance 0 + 500 + 200 - 300 - 100 - 1500 = -1200, written below as 300 - 1500.
        traffic(overdrawn, overdrawn + "L2", "2020-05-01 10:00:00", 1500L);

        reckon.reckonCardAcc();

        // 1000 + 500 + 200 - 300 - 100 = 1300.
        assertEquals(1300L, storeRepo.findByCardId(card).getBalance());
        assertEquals(300L - 1500L, storeRepo.findByCardId(overdrawn).getBalance());
        // Of the two batch cards, only the overdrawn one is expected on the blacklist; other runs'
        // entries are filtered out.
        assertEquals(List.of(overdrawn), blackRepo.findAll().stream().map(BlackStoreCard::getCardId)
                .filter(id -> id.equals(card) || id.equals(overdrawn)).collect(Collectors.toList()));
        assertEquals(0L, storeRepo.findByCardId(idle).getBalance());
        // The single-card entry applies the same formula and saves.
        assertEquals(1300L, reckon.reckonAccountByCardId(idle).getBalance());
        assertEquals(today, storeRepo.findByCardId(idle).getHandleDate());
        assertEquals(1300L, storeRepo.findByCardId(idle).getBalance());
        // A card with no balance row yields null.
        assertNull(reckon.reckonAccountByCardId(newCardId()));
    }

    @Test
    void negativeBalanceBlacklistsTheCardWithoutSavingTheRow() {
        String card = newCardId();
        records2020(card);
        traffic(card, card + "L2", "2020-05-01 10:00:00", 1500L);
        StoreAccCardBalance saved = row(card, "20200101", 100L);

        // 100 + 500 + 200 - 300 - 100 - 1500 = -1100 is returned. The stored row still reads 0
        // afterwards, as checked below.
        assertEquals(100L + 500L + 200L - 300L - 100L - 1500L, rec.reckonCardAcc(saved).getBalance());
        List<BlackStoreCard> black = blackRepo.findAll().stream()
                .filter(b -> card.equals(b.getCardId())).collect(Collectors.toList());
        assertEquals(1, black.size());
        // Blacklist entry of type 7 with status 1, exactly one per card.
        assertEquals(7, black.get(0).getType());
        assertEquals(1, black.get(0).getStatus());
        assertEquals(0L, storeRepo.findByCardId(card).getBalance());

        String fine = newCardId();
        records2020(fine);
        // The same records with a 1000 start give 1300, and a positive result adds no blacklist
        // entry.
        assertEquals(1300L, rec.reckonCardAcc(row(fine, "20200101", 1000L)).getBalance());
        assertEquals(0, blackRepo.findAll().stream().filter(b -> fine.equals(b.getCardId())).count());
    }
}

/*
 * Drives AccountCardBalanceManager in a Spring Boot context. The tests seed traffic, charge, Lkf
 * recharge and provincial transaction rows for one card, then check the computed and the stored
 * balances. Each test uses a freshly generated card id, so rows from other tests and earlier runs
 * are unlikely to match, and no table is cleared. The first test covers the type 0 and type 2
 * reckons. The second covers the type 1 reckon, which needs a card initialised by a type 0 call.
 * The third covers getOne, which picks the newest transaction across the in-province,
 * out-of-province, micropayment and charge tables.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.validation.MyViolationException;
import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.AccountCardBalanceManager;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountBalanceReckon;
import cn.com.ralralia.dsi.model.request.settlement.LastTransBalanceRequest;
import cn.com.ralralia.dsi.model.settle.accountCardBalance.AccountCardBalanceModel;
import cn.com.ralralia.qtk.entity.AccountCardBalance;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;
import cn.com.ralralia.qtk.entity.FileOutprovinceDetail;
import cn.com.ralralia.qtk.entity.LkfRechargeDetails;
import cn.com.ralralia.qtk.entity.MicroPayMentDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetailNew;
import cn.com.ralralia.qtk.entity.dict.SettlementSerialType;
import cn.com.ralralia.qtk.repo.jpa.AccountCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.FileOutprovinceDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.LkfRechargeDetailsRepo;
import cn.com.ralralia.qtk.repo.jpa.MicroPayMentDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailNewRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailRepo;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The card-account balance reckon and the last transaction of a card.
 */
@SpringBootTest(classes = DsiApplication.class)
class AccountCardBalanceManagerTest {

    @Autowired
    private AccountCardBalanceManager cardAccounts;
    @Autowired
    private AccountCardBalanceRepo cardAccountRepo;
    @Autowired
    private TrafficRecordDetailRepo trafficRepo;
    @Autowired
    private TrafficRecordDetailNewRepo trafficNewRepo;
    @Autowired
    private ChargeDetailRepo chargeRepo;
    @Autowired
    private LkfRechargeDetailsRepo lkfRepo;
    @Autowired
    private FileInprovinceDetailRepo inRepo;
    @Autowired
    private FileOutprovinceDetailRepo outRepo;
    @Autowired
    private MicroPayMentDetailRepo microRepo;

    /**
     * Twelve fixed digits plus a random number zero-padded to eight digits, e.g. 42 gives
     * 00000042, making a 20-digit card id; the getOne test strips the first four digits to get the
     * short id.
     */
    private static String newCardId() {
        return "520117010102" + String.format("%08d", ThreadLocalRandom.current().nextInt(100_000_000));
    }

    /**
     * Traffic rows carry exTime with a space between date and time, unlike the T form the charge
     * rows use; rows that share a listNo count once in the reckon.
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
     * chargeId is W2, then the digits of tradeTime, then 01, e.g. 2019-04-15T10:00:00 gives
     * W22019041510000001. The paid and recharge amounts are both set to amount.
     */
    private ChargeDetail charge(String cardId, String tradeTime, long amount) {
        ChargeDetail c = new ChargeDetail();
        c.setCardId(cardId);
        c.setChargeId("W2" + tradeTime.replaceAll("[^0-9]", "") + "01");
        c.setTradeTime(tradeTime);
        c.setRechargeAmount(amount);
        c.setPaidAmount(amount);
        return chargeRepo.save(c);
    }

    @Test
    void reckonInitialFromAllRecordsThenFromInitAndChargesAfterLastRecharge() {
        String card = newCardId();
        // Traffic is L1 300, L2 200 twice with the same list number, and N1 100 in the new table,
        // so counted traffic is 300 + 200 + 100 = 600 across 3 records. Charges are 2000 + 5000 +
        // 1000 = 8000 across 3 records.
        traffic(card, card + "L1", "2019-03-01 10:00:00", 300L);
        traffic(card, card + "L2", "2019-04-01 10:00:00", 200L);
        traffic(card, card + "L2", "2019-04-01 10:00:00", 200L);
        TrafficRecordDetailNew n = new TrafficRecordDetailNew();
        n.setCardId(card);
        n.setListNo(card + "N1");
        n.setFee(100L);
        trafficNewRepo.save(n);
        charge(card, "2019-04-15T10:00:00", 2000L);
        charge(card, "2019-06-01T10:00:00", 5000L);
        charge(card, "2020-03-01T10:00:00", 1000L);
        // The Lkf recharge at 2019-05-01 10:00 marks where the type 2 reckon starts counting
        // charges.
        LkfRechargeDetails lkf = new LkfRechargeDetails();
        lkf.setCardId(card);
        lkf.setTradeTime(LocalDateTime.of(2019, 5, 1, 10, 0));
        lkfRepo.save(lkf);

        // Type 0 without an amount: all charges minus all traffic, duplicates by list number once.
        CardAccountBalanceReckon init = cardAccounts.AccountCardBalanceReckon(card, 0, null);
        // 7400 = 8000 in charges - 600 in traffic.
        assertEquals(8000L - 600L, init.getPostBalance());
        assertEquals(3, init.getTrafficRecordNum());
        assertEquals(3, init.getChargeRecordNum());
        // Type 2: initAmount (0) + charges after the last Lkf recharge up to 2019-12-31 - all traffic.
        assertEquals(5000L - 600L, cardAccounts.AccountCardBalanceReckon(card, 2, null).getPostBalance());
        // Type 2 counts only the 5000 of 2019-06-01. The 2000 comes before the Lkf recharge and
        // the 1000 comes after 2019-12-31, so the result is 5000 - 600 = 4400, which is also
        // written to the stored card balance.
        assertEquals(4400L, cardAccountRepo.findAccountCardBalanceByCardId(card).getBalance());
        // The cutoff is one hour after a recharge at 10:45, so a charge at 11:20 is left out.
        lkf = new LkfRechargeDetails();
        lkf.setCardId(card);
        lkf.setTradeTime(LocalDateTime.of(2019, 7, 1, 10, 45));
        lkfRepo.save(lkf);
        charge(card, "2019-07-01T11:20:00", 700L);
        charge(card, "2019-07-01T11:50:00", 400L);
        // With the newer recharge at 10:45 the cutoff is 11:45. The 700 at 11:20 and the June 5000
        // fall before it, so only the 400 at 11:50 counts. That gives 400 - 600 = -200, a negative
        // result that type 2 returns without throwing.
        assertEquals(400L - 600L, cardAccounts.AccountCardBalanceReckon(card, 2, null).getPostBalance());
    }

    @Test
    void incrementalReckonNeedsAnInitialisedCardAndAddsRecordsAfterAccountTime() {
        String card = newCardId();
        // Type 1 on a card with no stored account throws.
        assertThrows(ServiceHandleException.class, () -> cardAccounts.AccountCardBalanceReckon(card, 1, null));
        // Type 0 with an amount sets the balance and the initial amount directly.
        assertEquals(1000L, cardAccounts.AccountCardBalanceReckon(card, 0, 1000L).getPostBalance());
        assertEquals(1000L, cardAccountRepo.findAccountCardBalanceByCardId(card).getInitAmount());
        // The next reckon does not count the 999 traffic from 2019. It does count the 2099 traffic
        // of 200, the charge of 500 and the new-table traffic of 100: 1000 + 500 - 200 - 100 =
        // 1200.
        traffic(card, card + "L1", "2019-03-01 10:00:00", 999L);
        traffic(card, card + "L2", "2099-01-01 10:00:00", 200L);
        charge(card, "2099-01-01T09:00:00", 500L);
        TrafficRecordDetailNew n = new TrafficRecordDetailNew();
        n.setCardId(card);
        n.setListNo(card + "N1");
        n.setExTime("2099-01-01 11:00:00");
        n.setFee(100L);
        trafficNewRepo.save(n);

        assertEquals(1200L, cardAccounts.AccountCardBalanceReckon(card, 1, null).getPostBalance());
        // A later run adds only what came after the stored account time.
        AccountCardBalance acb = cardAccountRepo.findAccountCardBalanceByCardId(card);
        // Moving accountTime to 2099-06-01 excludes the January 2099 rows already counted. The
        // next reckon adds only the July charge of 300 and traffic of 100: 1200 + 300 - 100 =
        // 1400.
        acb.setAccountTime("2099-06-01T00:00:00");
        cardAccountRepo.save(acb);
        traffic(card, card + "L3", "2099-07-01 10:00:00", 100L);
        charge(card, "2099-07-01T09:00:00", 300L);
        assertEquals(1400L, cardAccounts.AccountCardBalanceReckon(card, 1, null).getPostBalance());
    }

    @Test
    void lastTransactionIsTheNewestOfInOutMicroAndCharge() {
        String card = newCardId();
        // The in-province, out-of-province and micropayment rows store the card id without its
        // first four digits as cardId and the full id as fullCardId; the charge row uses the full
        // id.
        String shortId = card.substring(4);
        // In time order: micro 2019-12-01, in 2020-01-01, out 2020-01-02, charge 2020-01-03. The
        // in-province exTime uses a space and the others use the T form.
        FileInprovinceDetail in = new FileInprovinceDetail();
        in.setCardId(shortId);
        in.setFullCardId(card);
        in.setExTime("2020-01-01 10:00:00");
        in.setPostBalance(800L);
        inRepo.save(in);
        FileOutprovinceDetail out = new FileOutprovinceDetail();
        out.setCardId(shortId);
        out.setFullCardId(card);
        out.setExTime("2020-01-02T10:00:00");
        out.setPostBalance(700L);
        outRepo.save(out);
        MicroPayMentDetail micro = new MicroPayMentDetail();
        micro.setCardId(shortId);
        micro.setFullCardId(card);
        micro.setExTime("2019-12-01T10:00:00");
        micro.setPostBalance(900L);
        microRepo.save(micro);
        ChargeDetail c = new ChargeDetail();
        c.setCardId(card);
        c.setChargeId("W2" + "20200103100000" + "01");
        c.setPreBalance(700L);
        c.setRechargeAmount(5000L);
        // The charge is dated by createTime, 2020-01-03 10:00, which makes it the newest of the
        // four rows.
        Calendar created = Calendar.getInstance();
        created.set(2020, Calendar.JANUARY, 3, 10, 0, 0);
        c.setCreateTime(created);
        chargeRepo.save(c);

        LastTransBalanceRequest request = new LastTransBalanceRequest();
        request.setCardId(card);
        List<AccountCardBalanceModel> result = cardAccounts.getOne(request);
        // For a card that has transactions, getOne returns a list holding a single model.
        assertEquals(1, result.size());
        AccountCardBalanceModel model = result.get(0);
        // The charge is newest: its balance is preBalance + amount; the source before it was out-of-province.
        assertEquals(5700L, model.getBalance());
        assertEquals(SettlementSerialType.CHARGE.getCode(), model.getSerialtype());
        assertEquals(SettlementSerialType.OUTPROVINCE.getCode(), model.getLastSerial());
        assertEquals(LocalDateTime.of(2020, 1, 3, 10, 0), model.getLastTransTime());

        // A card with no rows gives an empty list, while the four-digit id "1234" fails with
        // MyViolationException.
        request.setCardId(newCardId());
        assertTrue(cardAccounts.getOne(request).isEmpty());
        request.setCardId("1234");
        assertThrows(MyViolationException.class, () -> cardAccounts.getOne(request));
    }
}

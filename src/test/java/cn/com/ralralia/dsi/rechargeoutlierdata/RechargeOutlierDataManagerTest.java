/*
 * Spring Boot integration tests that drive RechargeOutlierDataManager against the JPA repositories
 * and check the rows it leaves behind. Each test seeds ChargeDetail and CardInfo rows through the
 * charge and card helpers. It then calls clearData, continueCharge, page, findById or
 * findByChargeId, and asserts on the live charge table and on the backup table, which baks counts.
 * Every id carries the per-instance run suffix, so rows left by earlier runs in a shared database
 * never match these probes or counts. The only cleanup is the blank-id charge, which is deleted in
 * a finally block.
 */
package cn.com.ralralia.dsi.rechargeoutlierdata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.common.manager.ManagerException;
import cn.com.ralralia.common.model.dao.Pagination;
import cn.com.ralralia.common.validation.MyViolationException;
import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.rechargeoutlierdata.RechargeOutlierDataManager;
import cn.com.ralralia.dsi.model.rechargeoutlierdata.RechargeOutlierReqeuest;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.ChargeDetailBak;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailBakRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Example;

/**
 * Abnormal recharges (clear, continue, page) against the stand-in (Doris and the finance file service).
 */
@SpringBootTest(classes = DsiApplication.class)
class RechargeOutlierDataManagerTest {

    @Autowired
    private RechargeOutlierDataManager manager;
    @Autowired
    private ChargeDetailRepo chargeDetailRepo;
    @Autowired
    private ChargeDetailBakRepo bakRepo;
    @Autowired
    private CardInfoRepo cardInfoRepo;

    /**
     * Eight characters of a random UUID. Under JUnit's default per-method lifecycle, each test
     * method gets a fresh instance and so its own suffix.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Saves a charge and returns the persisted entity, so callers can read its generated id or
     * change it and save it again. Status 0 is the one page counts, so 0 means open and 1 means
     * done.
     */
    private ChargeDetail charge(String chargeId, String cardId, Long amount, int status) {
        ChargeDetail c = new ChargeDetail();
        c.setChargeId(chargeId);
        c.setCardId(cardId);
        c.setRechargeAmount(amount);
        c.setStatus(status);
        // All charges share this trade time, so the page test controls the default ordering by
        // moving only one charge a month later.
        c.setTradeTime("2024-05-01T10:00:00");
        return chargeDetailRepo.save(c);
    }

    private CardInfo card(String cardId) {
        CardInfo card = new CardInfo();
        card.setCardId(cardId);
        return cardInfoRepo.save(card);
    }

    /**
     * Counts backup rows through query by example with only chargeId set on the probe. The count
     * is 0 when clearData wrote no backup or rolled it back.
     */
    private long baks(String chargeId) {
        ChargeDetailBak probe = new ChargeDetailBak();
        probe.setChargeId(chargeId);
        return bakRepo.count(Example.of(probe));
    }

    @Test
    void clearDataMovesTheChargeToTheBackupTable() {
        String cardId = "5201" + run;
        card(cardId);
        charge("CLR" + run, cardId, 5000L, 0);

        // clearData returns the charge it removed, which is how the card id can still be checked
        // after the live row is gone.
        ChargeDetail cleared = manager.clearData("CLR" + run);

        assertEquals(cardId, cleared.getCardId());
        // A successful clear needs both effects: the live row is gone and there is exactly one
        // backup row.
        assertNull(chargeDetailRepo.findByChargeId("CLR" + run));
        assertEquals(1, baks("CLR" + run));
    }

    @Test
    void clearDataStopsWhenDorisRefusesOrTheCardIsUnknown() {
        // An unknown charge is refused before Doris is asked (the stand-in would refuse its blank id).
        ManagerException unknown = assertThrows(ManagerException.class, () -> manager.clearData(""));
        // The empty string matches no saved charge, so this refusal comes from the lookup, not
        // from a remote call.
        assertTrue(unknown.getMessage().contains("未找到流水"), unknown.getMessage());

        // The stand-in answers rc 1 for a blank rechargeId: the charge stays, without a backup row.
        String cardId = "5298" + run;
        card(cardId);
        // This id is a single space without the run suffix, so it is shared across runs.
        ChargeDetail blank = charge(" ", cardId, 5000L, 0);
        try {
            ManagerException refused = assertThrows(ManagerException.class, () -> manager.clearData(" "));
            assertTrue(refused.getMessage().contains("http请求doris业务失败"), refused.getMessage());
            assertNotNull(chargeDetailRepo.findByChargeId(" "));
            assertEquals(0, baks(" "));
        } finally {
            // The blank-id row is removed even when an assertion fails, because its id is not
            // unique per run and a leftover would be found by the next run.
            chargeDetailRepo.delete(blank);
        }

        // No CardInfo: the backup row is rolled back and the charge stays.
        charge("NOCARD" + run, "5299" + run, 5000L, 0);
        // Card id 5299+run was never saved as a CardInfo, so the card lookup fails after the
        // charge is found.
        ManagerException noCard = assertThrows(ManagerException.class, () -> manager.clearData("NOCARD" + run));
        assertTrue(noCard.getMessage().contains("未找到对应的卡信息"), noCard.getMessage());
        // The charge is still there and no backup row is left, so a failing card lookup undoes the
        // whole clear.
        assertNotNull(chargeDetailRepo.findByChargeId("NOCARD" + run));
        assertEquals(0, baks("NOCARD" + run));
    }

    @Test
    void continueChargeConfirmsThroughDorisAndTheFinanceService() {
        charge("CNF" + run, "5202" + run, 3000L, 0);

        // The confirmed charge comes back with its amount unchanged, 3000.
        ChargeDetail confirmed = manager.continueCharge("CNF" + run);

        assertEquals(3000L, confirmed.getRechargeAmount());
        // A charge without an amount is refused before any call.
        charge("NOAMT" + run, "5202" + run, null, 0);
        // A null rechargeAmount is enough to make continueCharge throw.
        assertThrows(ManagerException.class, () -> manager.continueCharge("NOAMT" + run));
    }

    @Test
    void pageListsOpenChargesInOrderAndNeedsAChargeOrCardId() {
        String cardId = "5203" + run;
        // Four charges are seeded: OPEN and Z are open on this card, DONE has status 1, and OTHER
        // is on cardId+"x". The total of 2 therefore shows an exact card match and a status 0
        // filter.
        ChargeDetail open = charge("OPEN" + run, cardId, 1000L, 0);
        charge("DONE" + run, cardId, 1000L, 1);
        charge("OTHER" + run, cardId + "x", 1000L, 0);
        ChargeDetail newer = charge("Z" + run, cardId, 1000L, 0);
        // The saved entity is changed and saved again, so Z's trade time becomes a month later
        // than OPEN's.
        newer.setTradeTime("2024-06-01T10:00:00");
        chargeDetailRepo.save(newer);
        RechargeOutlierReqeuest request = new RechargeOutlierReqeuest();
        request.setCardId(cardId); // chargeId stays null, so its condition is dropped
        request.setPageSize(1);

        // With pageSize 1, the first page holds only the newest open charge: Z, dated June, comes
        // before OPEN, dated May.
        Pagination page = manager.page(request);

        assertEquals(2, page.getTotalCount()); // status 0 of this card only
        assertEquals("Z" + run, ((ChargeDetail) page.getItems().get(0)).getChargeId()); // newest tradeTime first
        request.setChargeId("  "); // a blank chargeId is dropped as well
        // Sorting by chargeId ascending gives OPEN then Z, because O sorts before Z. So pageNo 2
        // with size 1 returns Z, which shows pages count from 1.
        request.setOrderBy("chargeId");
        request.setDesc(false);
        request.setPageNo(2);
        assertEquals("Z" + run, ((ChargeDetail) manager.page(request).getItems().get(0)).getChargeId());
        // A request with neither chargeId nor cardId fails validation with MyViolationException
        // instead of listing every charge.
        assertThrows(MyViolationException.class, () -> manager.page(new RechargeOutlierReqeuest()));
        // findById takes the numeric id as a string.
        assertEquals("OPEN" + run, manager.findById(open.getId().toString()).getChargeId());
        assertEquals(open.getId(), manager.findByChargeId("OPEN" + run).getId());
    }
}

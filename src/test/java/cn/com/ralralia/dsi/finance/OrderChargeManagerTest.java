/*
 * Checks the order-charge manager inside a full Spring Boot context. The first test reads the
 * charge and correct replies, checking their rc and order numbers. The second seeds supply-card
 * balance rows in three states and runs the batch that turns them into orders. It then reloads
 * each row by its generated id to see what the batch changed.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.OrderChargeManager;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderChargeJsonResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderCorrectJsonResponse;
import cn.com.ralralia.qtk.entity.SupplyCardBalanceDetail;
import cn.com.ralralia.qtk.repo.jpa.SupplyCardBalanceDetailRepo;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Doris order charge and correct, and supply-card balances turned into orders over QTZT.
 */
@SpringBootTest(classes = DsiApplication.class)
class OrderChargeManagerTest {

    @Autowired
    private OrderChargeManager manager;
    @Autowired
    private SupplyCardBalanceDetailRepo supplyRepo;

    @Test
    void chargeAndCorrectReadDorisReplies() throws Exception {
        // The amount is passed as a string of digits. The test takes an rc of "0" as the charge
        // being accepted.
        OrderChargeJsonResponse charge = manager.OrderCharge("52011722022300000001", "1000");
        assertEquals("0", charge.getRc());
        // The stand-in derives the order number from the outOrderNo the job made ("xftf" + ms + 3 digits).
        assertTrue(charge.getOrderNo().matches("DOxftf\\d{16}"), charge.getOrderNo());

        // Correct takes an outOrderNo directly. The expected order number is that value prefixed
        // with "DO", so xftf1700000000000123 gives DOxftf1700000000000123.
        OrderCorrectJsonResponse correct = manager.OrderCorrect("xftf1700000000000123");
        assertEquals("0", correct.getRc());
        assertEquals("DOxftf1700000000000123", correct.getOrderNo());
    }

    /**
     * Returns the saved entity, whose generated id is used to reload the row after the batch has
     * run.
     */
    private SupplyCardBalanceDetail supply(String cardId, long balance, int status) {
        SupplyCardBalanceDetail s = new SupplyCardBalanceDetail();
        s.setCardId(cardId);
        s.setCardBalance(balance);
        s.setStatus(status);
        return supplyRepo.save(s);
    }

    @Test
    void supplyCardBalanceBecomesOrderOrKeepsTheRefusal() {
        // The job takes every row not yet at status 1; only this area writes the table.
        supplyRepo.deleteAll();
        SupplyCardBalanceDetail ok = supply("52011722022300000002", 1500L, 0);
        // A null card id is the refused case: the row must stay at status 0, have no outOrderNo
        // and carry a message.
        SupplyCardBalanceDetail refused = supply(null, 800L, 0);
        // Already at status 1, so the batch must leave it alone and its outOrderNo stays null.
        SupplyCardBalanceDetail done = supply("52011722022300000003", 300L, 1);

        manager.SupplyCardFeeOrderCharge();

        // The batch's changes are only visible through a fresh read from the repository, not
        // through the local objects.
        ok = supplyRepo.findById(ok.getId()).get();
        assertEquals(Integer.valueOf(1), ok.getStatus());
        // The out order number is "bke" followed by 16 digits.
        assertTrue(ok.getOutOrderNo().matches("bke\\d{16}"), ok.getOutOrderNo());
        refused = supplyRepo.findById(refused.getId()).get();
        assertEquals(Integer.valueOf(0), refused.getStatus());
        assertNull(refused.getOutOrderNo());
        assertNotNull(refused.getMessage());
        assertNull(supplyRepo.findById(done.getId()).get().getOutOrderNo());
    }
}

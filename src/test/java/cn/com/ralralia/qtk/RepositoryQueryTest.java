/*
 * Saves five charge rows through ChargeDetailRepo in a Spring Boot context, then checks which of
 * them the list query and the sum query count.
 */
package cn.com.ralralia.qtk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The date-window @Query methods the 2019-12-31 reckons rest on, on ChargeDetail rows of card ids
 * unique to this run.
 */
@SpringBootTest(classes = DsiApplication.class)
class RepositoryQueryTest {

    @Autowired
    private ChargeDetailRepo chargeDetailRepo;

    /**
     * Base-36 text of System.nanoTime(), put in front of every charge id and card id, so these
     * rows don't mix with rows left in the same database by other runs.
     */
    private final String run = Long.toString(System.nanoTime(), 36);

    private ChargeDetail charge(String cardId, String chargeId, String tradeTime, long paidAmount) {
        ChargeDetail c = new ChargeDetail();
        c.setCardId(cardId);
        c.setChargeId(run + chargeId);
        c.setTradeTime(tradeTime);
        c.setPaidAmount(paidAmount);
        return c;
    }

    /**
     * Strips the run prefix so the assertions can compare bare ids such as "2" and "3".
     */
    private List<String> chargeIds(List<ChargeDetail> rows) {
        return rows.stream().map(r -> r.getChargeId().substring(run.length()))
                .collect(Collectors.toList());
    }

    @Test
    void dateWindowAndSumQueries() {
        String card = "Q" + run;
        String other = "R" + run;
        // The amounts double from row to row, so every sum points to exactly one set of rows. Row
        // 3 uses the compact digit form of the time.
        chargeDetailRepo.persistAll(List.of(
                charge(card, "1", "2019-11-30T23:59:59", 100),
                charge(card, "2", "2019-12-15T10:00:00", 200),
                charge(card, "3", "20191231235959", 400),
                charge(card, "4", "2020-01-01T00:00:00", 800),
                charge(other, "5", "2019-12-20T10:00:00", 1600)));

        // after the given time, up to 2019-12-31 23:59:59; both time forms compare on their digits
        assertEquals(Set.of("2", "3"),
                Set.copyOf(chargeIds(chargeDetailRepo.findListAfterTradeTime20191231(card, "20191130235959"))));
        // 600 = row 2 (200) + row 3 (400). Row 1 sits exactly on the lower bound and is left out,
        // so that bound is exclusive. Row 4 falls after the window, and row 5 belongs to the other
        // card.
        assertEquals(600L, chargeDetailRepo.sumChargeFeeByCardId20191231(card, "2019-11-30T23:59:59", "2019-12-31T23:59:59"));
        // Row 4's time equals this lower bound, which is exclusive, so no row is counted and the
        // sum comes back null rather than 0L.
        assertNull(chargeDetailRepo.sumChargeFeeByCardId20191231(card, "2020-01-01T00:00:00", "2020-12-31T23:59:59"));
    }
}

/*
 * Builds an agency, customer and stored-value card with random run suffixes and saves three of
 * yesterday's charges. Two are on the stored-value card and one is on a card whose type digits are
 * "01". QueryAndCreateFile then runs into a JUnit temp directory. Exactly one GBK file must appear
 * under the agency's RechargeFiles folder, named from the agency id and today's date, holding two
 * detail lines and a trailer, so the "01" card's charge is left out.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.RechargeDetailManager;
import cn.com.ralralia.qtk.entity.Agency;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.repo.jpa.AgencyRepo;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.CustomerInfoRepo;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The daily recharge-detail file of each agency.
 */
@SpringBootTest(classes = DsiApplication.class)
class RechargeDetailManagerTest {

    @Autowired
    private RechargeDetailManager manager;
    @Autowired
    private AgencyRepo agencyRepo;
    @Autowired
    private ChargeDetailRepo chargeRepo;
    @Autowired
    private CardInfoRepo cardRepo;
    @Autowired
    private CustomerInfoRepo customerRepo;

    /**
     * Temporary output root handed to the manager; JUnit removes it after the test.
     */
    @TempDir
    Path root;

    private final String run = UUID.randomUUID().toString().substring(0, 8);
    private final String yesterday = LocalDate.now().minusDays(1).toString();

    /**
     * Every charge gets the same channel id and a trade time of 08:00 yesterday, the day the file
     * covers.
     */
    private void charge(String chargeId, String cardId, String agencyId, long amount) {
        ChargeDetail c = new ChargeDetail();
        c.setChargeId(chargeId);
        c.setCardId(cardId);
        c.setAgencyId(agencyId);
        c.setChannelId("5201010600404020009");
        c.setRechargeAmount(amount);
        c.setTradeTime(yesterday + "T08:00:00");
        chargeRepo.save(c);
    }

    @Test
    void writesYesterdaysStoredValueChargesWithTrailer() throws Exception {
        Agency agency = new Agency();
        agency.setAgencyId("W3RD" + run);
        agency.setFileDir("W3RD" + run);
        agencyRepo.save(agency);
        CustomerInfo customer = new CustomerInfo();
        customer.setCustomerId("W3RC" + run);
        customer.setCustomerName("王五");
        customer.setCustomerIdNum("520101199303030033");
        customerRepo.save(customer);
        // Card digits 11-12 "02" mark the stored-value cards the file keeps.
        String card = "5201172202" + "02" + run;
        CardInfo cardInfo = new CardInfo();
        cardInfo.setCardId(card);
        cardInfo.setCustomerId(customer.getCustomerId());
        cardRepo.save(cardInfo);
        charge("C1" + run, card, agency.getAgencyId(), 5000L);
        charge("C2" + run, card, agency.getAgencyId(), 2500L);
        // Type digits "01" and no CardInfo row: this 1000 charge must not reach the file.
        charge("C3" + run, "5201172202" + "01" + run, agency.getAgencyId(), 1000L);

        // Only the output root is given, as a string ending in a slash; the other arguments are
        // null or 0.
        manager.QueryAndCreateFile(null, null, 0, null, null, root + "/");

        File[] files = root.resolve(agency.getFileDir() + "/RechargeFiles").toFile().listFiles();
        // Exactly one file, so no second agency folder or file is produced for this agency.
        assertEquals(1, files.length);
        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        assertTrue(files[0].getName().matches(agency.getAgencyId() + "_" + today + "_\\d+_Recharge_Detail.txt"),
                files[0].getName());
        List<String> lines = Files.readAllLines(files[0].toPath(), Charset.forName("GBK"));
        assertEquals(3, lines.size());
        // Detail line fields in order: type 1, channel, card type digit 2, id number, name, charge
        // id, card, 0, amount, trade time.
        assertTrue(lines.contains("1|!5201010600404020009|!2|!520101199303030033|!王五|!C1" + run + "|!" + card
                + "|!0|!5000|!" + yesterday + "T08:00:00|!"), lines.toString());
        // The trailer is at index 2: type 2, count 2, total 5000 + 2500 = 7500.
        assertEquals("2|!2|!7500|!", lines.get(2));
    }
}

/*
 * Checks the daily Ping An postage billing run end to end. The agency and bank-sign rows are keyed
 * by the fixed agency id and are reused when present, then a new customer and a card issued
 * yesterday are added. After createPostageFile runs, the test finds this card's bill row by file
 * name and card id and reads the GBK text file under the agency's file directory. A random suffix
 * keeps customer, card and plate unique across runs on the same database, and the file is deleted
 * once read.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.PingAnBankPostageManager;
import cn.com.ralralia.qtk.entity.Agency;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.PackageBillRecordDetail;
import cn.com.ralralia.qtk.repo.jpa.AgencyRepo;
import cn.com.ralralia.qtk.repo.jpa.BankSignVersionDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.CustomerInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.PackageBillRecordDetailRepo;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The Ping An postage bill file, 20 per card issued yesterday.
 */
@SpringBootTest(classes = DsiApplication.class)
class PingAnBankPostageManagerTest {

    /**
     * The fixed agency id the job looks up; both the agency row and the card use it.
     */
    private static final String PINGAN = "52010102028";

    @Autowired
    private PingAnBankPostageManager manager;
    @Autowired
    private AgencyRepo agencyRepo;
    @Autowired
    private BankSignVersionDetailRepo versionRepo;
    @Autowired
    private CustomerInfoRepo customerRepo;
    @Autowired
    private CardInfoRepo cardRepo;
    @Autowired
    private PackageBillRecordDetailRepo billRepo;

    /**
     * Eight characters of a random UUID, appended to ids so that each run's customer, card and
     * plate differ.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    @Test
    void billsYesterdaysCardsIntoFileAndRows() throws Exception {
        // The job names the Ping An agency and its bank-sign channel by their fixed id: reuse them if present.
        Agency agency = agencyRepo.findByAgencyId(PINGAN);
        if (agency == null) {
            agency = new Agency();
            agency.setAgencyId(PINGAN);
            agency.setName("平安银行");
            agency.setFileDir("PABK");
            agencyRepo.save(agency);
        }
        if (versionRepo.findByAgencyId(PINGAN) == null) {
            BankSignVersionDetail version = new BankSignVersionDetail();
            version.setAgencyId(PINGAN);
            version.setBankSignUrl("http://127.0.0.1/banksign");
            versionRepo.save(version);
        }
        CustomerInfo customer = new CustomerInfo();
        customer.setCustomerId("W3PC" + run);
        customer.setCustomerName("李四");
        customer.setCustomerIdNum("520101199202020022");
        customerRepo.save(customer);
        CardInfo card = new CardInfo();
        card.setCardId("5201172302" + run);
        card.setAgencyId(PINGAN);
        card.setCustomerId(customer.getCustomerId());
        card.setVehicleId("贵B" + run + "_0");
        // Yesterday's ISO date plus a fixed T09:30:00, which puts the card in the window the job
        // bills.
        card.setIssuedTime(LocalDate.now().minusDays(1) + "T09:30:00");
        cardRepo.save(card);

        manager.createPostageFile();

        String today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        // The file name starts with the agency's serial number, or the agency id when there is
        // none, and carries today's yyyyMMdd date.
        String fileName = (agency.getSerialNo() == null ? PINGAN : agency.getSerialNo()) + "_8_Product_" + today
                + "_Bill_Card_Sum.txt";
        List<PackageBillRecordDetail> records = billRepo.findAll().stream()
                .filter(r -> fileName.equals(r.getFileName())).collect(Collectors.toList());
        // Other cards may be billed into the same file, so only this run's card row is checked.
        PackageBillRecordDetail mine = records.stream().filter(r -> card.getCardId().equals(r.getCardId())).findFirst()
                .get();
        assertEquals(Integer.valueOf(8), mine.getPackageNo());
        assertEquals(Long.valueOf(20L), mine.getPackageAmount());
        assertEquals("李四", mine.getUserName());
        // Twenty per bill, so a billCount of 3 must give a billAmount of 60.
        assertEquals(Long.valueOf(20L * mine.getBillCount()), mine.getBillAmount());

        Path file = Paths.get("/home/filedata/backup/dbread/" + agency.getFileDir() + "/BillFiles/" + fileName);
        List<String> lines = Files.readAllLines(file, Charset.forName("GBK"));
        // Deleted right after reading so that the file does not linger into the next run.
        Files.delete(file);
        int n = mine.getBillCount();
        // The file holds n detail lines plus one trailer line.
        assertEquals(n + 1, lines.size());
        // Detail fields are joined by "|!" and the line also ends with it; the plate field is the
        // vehicle id without its "_0" suffix.
        assertTrue(lines.contains("1|!" + mine.getBillListNo() + "|!520101199202020022|!李四|!" + card.getCardId() + "|!贵B"
                + run + "|!8|!20|!20|!20|!"), lines.toString());
        // The trailer is the last line (index n): type 2, the bill count and three totals of 20
        // per bill, so n = 2 gives 2|!2|!40|!40|!40|!.
        assertEquals("2|!" + n + "|!" + 20 * n + "|!" + 20 * n + "|!" + 20 * n + "|!", lines.get(n));
    }
}

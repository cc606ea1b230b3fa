/*
 * Integration tests for issue-transaction rows and the daily PubBusinessDetail files. The first
 * test saves an agency, customer, vehicle and card, then lets issueTransactionSave fill an
 * IssueTransactionDetail from them with status 0. It then dates that row yesterday, and
 * queryAndCreateFile writes a local and a package file under the agency's directory and sets
 * status to 1. The second test calls writeFile directly for the CCB directory. Files land in a
 * JUnit temporary directory and are read back as GBK.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.IssueTransactionManager;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.qtk.entity.Agency;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.IssueTransactionDetail;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.repo.jpa.AgencyRepo;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.CustomerInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.IssueTransactionDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.VehicleInfoRepo;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Issue-transaction rows and the daily PubBusinessDetail files.
 */
@SpringBootTest(classes = DsiApplication.class)
class IssueTransactionManagerTest {

    @Autowired
    private IssueTransactionManager manager;
    @Autowired
    private IssueTransactionDetailRepo detailRepo;
    @Autowired
    private AgencyRepo agencyRepo;
    @Autowired
    private CustomerInfoRepo customerRepo;
    @Autowired
    private VehicleInfoRepo vehicleRepo;
    @Autowired
    private CardInfoRepo cardRepo;

    /**
     * JUnit creates a fresh directory for each test and removes it afterwards.
     */
    @TempDir
    Path root;

    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Builds a row with equal receivable and received amounts in fen. The files are expected to
     * show 1299 as 13.0 and 700 as 7.0.
     */
    private static IssueTransactionDetail detail(int type, long amount) {
        IssueTransactionDetail itd = new IssueTransactionDetail();
        itd.setType(type);
        itd.setAmountReceivable(amount);
        itd.setReceiveMoney(amount);
        itd.setTradeTime("2024-05-01T10:00:00");
        itd.setCreateTime(Calendar.getInstance());
        return itd;
    }

    /**
     * Asserts that the directory holds exactly one file, then returns its lines.
     */
    private static List<String> lines(File dir) throws Exception {
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        return Files.readAllLines(files[0].toPath(), Charset.forName("GBK"));
    }

    @Test
    void savesDetailFromCardThenWritesYesterdaysFilesAndMarksThem() throws Exception {
        String fileDir = "W3IT" + run;
        Agency agency = new Agency();
        agency.setAgencyId("W3A" + run);
        agency.setIssueNo("ISS" + run);
        agency.setFileDir(fileDir);
        agencyRepo.save(agency);
        CustomerInfo customer = new CustomerInfo();
        customer.setCustomerId("W3C" + run);
        customer.setCustomerName("张三");
        customer.setCustomerIdType(101);
        customer.setCustomerIdNum("520101199001010011");
        customerRepo.save(customer);
        VehicleInfo vehicle = new VehicleInfo();
        // The id has the form plate_colour. The saved detail is expected to carry plate "贵A" + run
        // and colour 1.
        vehicle.setVehicleId("贵A" + run + "_1");
        vehicle.setType(2);
        vehicle.setEngineNum("ENG" + run);
        vehicleRepo.save(vehicle);
        CardInfo card = new CardInfo();
        card.setCardId("5201172202" + run);
        // Card type 223 is expected to be saved on the detail as 2.
        card.setCardType(223);
        card.setAgencyId(agency.getAgencyId());
        card.setCustomerId(customer.getCustomerId());
        card.setVehicleId(vehicle.getVehicleId());
        card.setEnableTime("2024-05-01T00:00:00");
        card.setExpireTime("2034-05-01");
        cardRepo.save(card);
        CommQtkRequset request = new CommQtkRequset();
        // The channel and staff ids reappear as fields of the written line.
        request.setChannelId("5201010600404020009");
        request.setStaffId("op100");

        IssueTransactionDetail itd = detail(3, 1299L);
        manager.issueTransactionSave(card, request, itd);
        IssueTransactionDetail saved = detailRepo.findById(itd.getId()).get();
        assertEquals(Integer.valueOf(2), saved.getCardType());
        assertEquals("贵A" + run, saved.getVehiclePlate());
        assertEquals(Integer.valueOf(1), saved.getVehiclePlateColor());
        assertEquals("张三", saved.getCustomerName());
        assertEquals(fileDir, saved.getFileDir());
        // Status 0 means the row has not yet gone into a file.
        assertEquals(Integer.valueOf(0), saved.getStatus());

        // The file run takes yesterday's rows of each agency directory.
        saved.setHandleDate(LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE));
        // Saved so the file run, which reads from the database, sees the yesterday date.
        manager.save(saved);
        // The trailing slash matters because the agency directory is appended to this string.
        manager.queryAndCreateFile(root + "/");

        List<String> local = lines(root.resolve(fileDir + "/PubBusinessFiles").toFile());
        // One detail line plus one summary line.
        assertEquals(2, local.size());
        // Fields are separated by "|!": record type 1, transaction type 3, serial number, an empty
        // field, channel, staff, then receivable and received.
        assertTrue(local.get(0).startsWith("1|!3|!" + saved.getSerialNumber() + "|!|!5201010600404020009|!op100|!13.0|!13.0|!"),
                local.get(0));
        // Card type 2, card id and issue number, then the enable time cut to its date.
        assertTrue(local.get(0).contains("|!2|!5201172202" + run + "|!ISS" + run + "|!|!2024-05-01|!"), local.get(0));
        // Summary line: record type 2, count 1, then the receivable and received totals.
        assertEquals("2|!1|!13.0|!13.0|!", local.get(1));
        List<String> pack = lines(root.resolve(fileDir + "/PubBusinessPackageFiles").toFile());
        // The package file's second line is expected to equal the local summary line.
        assertEquals(local.get(1), pack.get(1));
        // Status 1 marks the row as written.
        assertEquals(Integer.valueOf(1), detailRepo.findById(itd.getId()).get().getStatus());
    }

    @Test
    void ccbFileLeavesOutTypesOneAndTwo() throws Exception {
        // Only the type 3 row is expected in the file, so the summary counts 1 and totals 7.0.
        List<IssueTransactionDetail> list = new ArrayList<>(List.of(detail(1, 500L), detail(3, 700L)));
        list.forEach(d -> {
            d.setStaffId("STAFF" + run);
            d.setFileDir("CCB");
        });
        // The directory name "CCB" also appears on each row's fileDir.
        manager.writeFile(list, "CCB", root + "/");

        List<String> local = lines(root.resolve("CCB/PubBusinessFiles").toFile());
        assertEquals(2, local.size());
        // CCB rows cut the staff id to 8 characters.
        assertTrue(local.get(0).startsWith("1|!3|!|!|!|!STAFF" + run.substring(0, 3) + "|!7.0|!"), local.get(0));
        assertEquals("2|!1|!7.0|!7.0|!", local.get(1));
    }
}

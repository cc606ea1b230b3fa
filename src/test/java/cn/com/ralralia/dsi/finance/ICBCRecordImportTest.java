/*
 * Integration tests for the ICBC recharge and refund imports, which pair each detail file with a
 * "Sum" summary file. Each test writes GBK, tab-separated files into fixed directories, then runs
 * the manager's resolve method. A pair whose row count and amount total both match its summary is
 * expected in the detail table; any other pair is expected in the temp table. Amounts given in
 * yuan with two decimals are expected stored in fen, and card numbers gain a "5201" prefix. All
 * four files of the run must end up renamed to .download; the after-each hook deletes them under
 * either name.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.ICBCRechargeRecordManager;
import cn.com.ralralia.dsi.manager.finance.ICBCRefundRecordManager;
import cn.com.ralralia.qtk.entity.ICBCRechargeRecordDetail;
import cn.com.ralralia.qtk.entity.ICBCRechargeRecordTemp;
import cn.com.ralralia.qtk.entity.ICBCRefundRecordDetail;
import cn.com.ralralia.qtk.entity.ICBCRefundTempDetail;
import cn.com.ralralia.qtk.repo.jpa.ICBCRechargeRecordDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.ICBCRechargeRecordTempRepo;
import cn.com.ralralia.qtk.repo.jpa.ICBCRefundRecordDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.ICBCRefundTempDetailRepo;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * ICBC recharge and refund files, each detail file checked against its summary file.
 */
@SpringBootTest(classes = DsiApplication.class)
class ICBCRecordImportTest {

    /**
     * The directories the test writes into. The resolve methods are expected to read from them,
     * and assertRenamed lists them afterwards.
     */
    private static final Path RECHARGE_DIR = Paths.get("/home/filedata/backup/dbread/ICBC/rechargeRecordFiles");
    private static final Path REFUND_DIR = Paths.get("/home/filedata/backup/dbread/ICBC/refundRecordFiles");
    /**
     * The files are written in GBK, matching the encoding the import is expected to read.
     */
    private static final Charset GBK = Charset.forName("GBK");

    @Autowired
    private ICBCRechargeRecordManager rechargeManager;
    @Autowired
    private ICBCRefundRecordManager refundManager;
    @Autowired
    private ICBCRechargeRecordDetailRepo rechargeDetailRepo;
    @Autowired
    private ICBCRechargeRecordTempRepo rechargeTempRepo;
    @Autowired
    private ICBCRefundRecordDetailRepo refundDetailRepo;
    @Autowired
    private ICBCRefundTempDetailRepo refundTempRepo;

    /**
     * "W3" plus eight random characters. It prefixes every file name and serial number, so the
     * assertions can pick out this run's rows and files.
     */
    private final String run = "W3" + UUID.randomUUID().toString().substring(0, 8);
    private final List<Path> written = new ArrayList<>();

    @AfterEach
    void removeFiles() throws IOException {
        for (Path p : written) {
            Files.deleteIfExists(p);
            // The import renames each file, so both the .txt name and its .download counterpart
            // are removed.
            Files.deleteIfExists(Paths.get(p.toString().replace(".txt", ".download")));
        }
    }

    /**
     * Writes one line per argument, header first. It records the path so removeFiles can clean up
     * even if an assertion fails.
     */
    private void write(Path dir, String name, String... lines) throws IOException {
        Files.createDirectories(dir);
        Path p = dir.resolve(name);
        Files.write(p, List.of(lines), GBK);
        written.add(p);
    }

    @Test
    void rechargePairGoesToDetailWhenCountAndSumMatchElseToTemp() throws IOException {
        String ok = run + "OK_Recharge.txt";
        String bad = run + "BAD_Recharge.txt";
        // Columns: serial number, card, status, amount, time. 12.34 + 0.66 = 13.00 matches the
        // summary "2\t13.00".
        write(RECHARGE_DIR, ok, "流水号\t卡号\t状态\t金额\t时间", run + "1\t1722022300000001\t1\t12.34\t2024-05-01 10:00:00",
                run + "2\t1722022300000002\t1\t0.66\t2024-05-01 11:00:00");
        write(RECHARGE_DIR, run + "OK_RechargeSum.txt", "笔数\t金额", "2\t13.00");
        write(RECHARGE_DIR, bad, "流水号\t卡号\t状态\t金额\t时间", run + "3\t1722022300000003\t1\t5.00\t2024-05-01 12:00:00");
        // The count 1 matches but 5.00 differs from 5.01, so this pair is expected in the temp
        // table only.
        write(RECHARGE_DIR, run + "BAD_RechargeSum.txt", "笔数\t金额", "1\t5.01");

        rechargeManager.resolveRechargeRecord();

        List<ICBCRechargeRecordDetail> details = rechargeDetailRepo.findAll().stream()
                .filter(d -> ok.equals(d.getFileName())).collect(Collectors.toList());
        // Sorted descending, 12.34 and 0.66 yuan appear as 1234 and 66 fen.
        assertEquals(List.of(1234L, 66L), details.stream().map(ICBCRechargeRecordDetail::getRechargeAmount)
                .sorted((a, b) -> Long.compare(b, a)).collect(Collectors.toList()));
        // Card 1722022300000001 is expected stored as 52011722022300000001.
        assertTrue(details.stream().anyMatch(d -> "52011722022300000001".equals(d.getCardId())));
        List<ICBCRechargeRecordTemp> temps = rechargeTempRepo.findAll().stream()
                .filter(d -> bad.equals(d.getFileName())).collect(Collectors.toList());
        assertEquals(1, temps.size());
        // 5.00 yuan as 500 fen.
        assertEquals(500L, temps.get(0).getRechargeAmount());
        assertTrue(rechargeDetailRepo.findAll().stream().noneMatch(d -> bad.equals(d.getFileName())));
        assertRenamed(RECHARGE_DIR);
    }

    @Test
    void refundPairGoesToDetailWhenCountAndSumMatchElseToTemp() throws IOException {
        // The refund layout has an extra type column before the amount. 100.10 + 0.90 = 101.00
        // matches the summary.
        write(REFUND_DIR, run + "OK_Refund.txt", "流水号\t卡号\t状态\t类型\t金额\t时间",
                run + "R1\t1722022300000011\t1\t2\t100.10\t2024-05-02 10:00:00",
                run + "R2\t1722022300000012\t0\t1\t0.90\t2024-05-02 11:00:00");
        write(REFUND_DIR, run + "OK_RefundSum.txt", "笔数\t金额", "2\t101.00");
        write(REFUND_DIR, run + "BAD_Refund.txt", "流水号\t卡号\t状态\t类型\t金额\t时间",
                run + "R3\t1722022300000013\t1\t2\t3.00\t2024-05-02 12:00:00");
        // The amount matches but the count 2 differs from the single row, so this pair is expected
        // in the temp table as well.
        write(REFUND_DIR, run + "BAD_RefundSum.txt", "笔数\t金额", "2\t3.00");

        refundManager.resolveRefundRecord();

        List<ICBCRefundRecordDetail> details = refundDetailRepo.findAll().stream()
                .filter(d -> d.getRefundListNo().startsWith(run)).collect(Collectors.toList());
        // Both rows are kept, including R2, whose status column is 0.
        assertEquals(2, details.size());
        ICBCRefundRecordDetail r1 = details.stream().filter(d -> (run + "R1").equals(d.getRefundListNo())).findFirst()
                .get();
        // 100.10 yuan as 10010 fen.
        assertEquals(10010L, r1.getRefundMoney());
        assertEquals("52011722022300000011", r1.getCardId());
        assertEquals(Integer.valueOf(2), r1.getType());
        List<ICBCRefundTempDetail> temps = refundTempRepo.findAll().stream()
                .filter(d -> d.getRefundListNo().startsWith(run)).collect(Collectors.toList());
        assertEquals(1, temps.size());
        assertEquals(300L, temps.get(0).getRefundMoney());
        assertRenamed(REFUND_DIR);
    }

    /** Every file of this run was renamed .txt to .download, so a later run skips it. */
    private void assertRenamed(Path dir) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            List<String> names = files.map(p -> p.getFileName().toString()).filter(n -> n.startsWith(run))
                    .collect(Collectors.toList());
            // Four files per run: two detail files and two summaries.
            assertEquals(4, names.size());
            assertTrue(names.stream().allMatch(n -> n.endsWith(".download")), names.toString());
        }
    }
}

package cn.com.ralralia.dsi.reckon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.reckon.InprovinceManager;
import cn.com.ralralia.dsi.manager.reckon.StatisticsStatementManager;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.InProvinceSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.MicroPayMentSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.OutProvinceSubmitRequest;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;
import cn.com.ralralia.qtk.entity.StatisticsStatementDetail;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.StatisticsStatementDetailRepo;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The daily in-province spend files (with FtpFileSend and DesUtil) and the statistics rows.
 * statistics_statement_detail is used by these jobs only and is cleared before each test, because
 * the spend-file run reads every row of yesterday.
 */
@SpringBootTest(classes = DsiApplication.class)
class InprovinceManagerTest {

    /**
     * This is the eight-digit year-month-day form that handleTime is stored and compared in.
     */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    @Autowired
    private InprovinceManager inprovinceManager;
    @Autowired
    private StatisticsStatementManager statisticsStatementManager;
    @Autowired
    private StatisticsStatementDetailRepo statementRepo;
    @Autowired
    private FileInprovinceDetailRepo detailRepo;

    /**
     * A per-instance suffix that keeps file names and directories apart between runs.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);

    @BeforeEach
    void clearStatements() {
        // Clearing also keeps the exact count of today's status-2 rows in the success test from
        // including rows written by other tests or runs.
        statementRepo.deleteAll();
    }

    /** A statistics row of yesterday of the given status (1: an in-province receipt) for fileName. */
    private void announce(String fileName, int count, int status) {
        StatisticsStatementDetail s = new StatisticsStatementDetail();
        s.setFileName(fileName);
        s.setReceiveCount(count);
        s.setStatus(status);
        // The job reads yesterday's rows, so a row dated today would be ignored.
        s.setHandleTime(LocalDate.now().minusDays(1).format(DAY));
        statementRepo.save(s);
    }

    /**
     * Builds a fully populated trade. exSerialID is "EX"+cardId, which the spend file line starts
     * with, and postBalance is 10000 minus fee, so a fee of 150 gives 9850.
     */
    private FileInprovinceDetail trade(String fileName, String cardId, long fee, String status) {
        FileInprovinceDetail d = new FileInprovinceDetail();
        d.setFileName(fileName);
        d.setExSerialID("EX" + cardId);
        d.setCardId(cardId);
        d.setEnTollroadId("1");
        d.setEnTolllaneId("513");
        d.setEnTolllaneName("入口站");
        d.setExTollroadId("2");
        d.setExTolllaneId("770");
        d.setExTolllaneName("出口站");
        d.setEnTime("2024-05-01 08:00:00");
        d.setExTime("2024-05-01 09:00:00");
        d.setTradeId("T" + cardId);
        d.setFee(fee);
        d.setPreBalance(10000L);
        d.setPostBalance(10000L - fee);
        d.setTransType(9);
        d.setTerminalNo("5201A1B2C3");
        d.setWorkDay("2024/05/01 9:00:00");
        d.setStatus(status);
        return detailRepo.save(d);
    }

    /**
     * Reverses the trailer's encrypted field: the field is Base64-decoded, then DES-decrypted with
     * the same fixed key, and the bytes are turned into a string in the platform charset.
     */
    private static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE,
                SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("CHANGEME".getBytes())));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)));
    }

    @Test
    void queryAndCreateFileWritesTheSpendFilesAndPushesThemByFtp() throws Exception {
        String fileName = "IN_" + run + ".txt";
        // Card 5201220212345678 has digits 5-6 of 22 and digits 7-8 of 02, while 5201220312345678
        // has 22 and 03. That is why they land in different spend files.
        trade(fileName, "5201220212345678", 150, "未付款");
        trade(fileName, "5201220312345678", 250, "未付款");
        announce(fileName, 2, 1);
        // a 02 card whose digits 5-6 are neither 22 nor 23 goes in no file and is not marked
        String otherFile = "IN24_" + run + ".txt";
        trade(otherFile, "5201240212345678", 300, "未付款");
        announce(otherFile, 1, 1);
        // yesterday's own push row and an out-province receipt have no in-province details
        announce("100_22_spend_" + run, 7, 2);
        announce("OUT_" + run + ".txt", 3, 3);
        String remoteDir = "spend-" + run;
        // The remote folder is created in advance; the failure test shows that a missing remote
        // folder makes the job throw IOException.
        Files.createDirectories(Paths.get("/tmp/dsi-ftp", remoteDir));
        // The local folder name includes today's date, and the job writes its spend files there.
        Path localDir = Paths.get("/home/filedata/backup/dbread", LocalDate.now().format(DAY), "fileInprovinceDetail");
        // a folder inside the local folder is pushed as a folder of its own
        Files.writeString(Files.createDirectories(localDir.resolve("sub-" + run)).resolve("c.txt"), run);

        inprovinceManager.QueryAndCreateFile("127.0.0.1", "dsi", 2121, "dsi", remoteDir, localDir.toString());

        // Each trade of the announced file gets the new status, while the card with digits 24 in
        // otherFile keeps its starting status.
        assertTrue(detailRepo.ListByFileName(fileName).stream().allMatch(d -> "已推送".equals(d.getStatus())));
        assertEquals("未付款", detailRepo.ListByFileName(otherFile).get(0).getStatus());
        // The job writes one status-2 row of today per spend file. Sorting by file name fixes the
        // order as 100_22, 100_23, 102_22, 105_22, so index 0 is 100_22 and index 3 is 105_22.
        List<StatisticsStatementDetail> pushes = statementRepo.findAll().stream()
                .filter(s -> Integer.valueOf(2).equals(s.getStatus()) && LocalDate.now().format(DAY).equals(s.getHandleTime()))
                .sorted(Comparator.comparing(StatisticsStatementDetail::getFileName))
                .collect(Collectors.toList());
        assertEquals(4, pushes.size());
        // 100_22 holds the 22/02 card, 105_22 the card of type 03; 100_23 and 102_22 are empty.
        StatisticsStatementDetail spend100 = pushes.get(0);
        assertTrue(spend100.getFileName().startsWith("100_22_spend_"));
        assertEquals(1, spend100.getReceiveCount());
        // 100_22 holds only the fee-150 trade, so its count is 1 and its money is 150, not the
        // file's total of 400.
        assertEquals(150L, spend100.getReceiveMoney());
        assertEquals(250L, pushes.get(3).getReceiveMoney());

        Path local = localDir.resolve(spend100.getFileName());
        // The file is read as GBK, the charset in which the station names are written.
        List<String> lines = Files.readAllLines(local, Charset.forName("GBK"));
        // One trade line plus one trailer line.
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).startsWith("1|EX5201220212345678|"), lines.get(0));
        // Fees are written with two decimals after dividing by 100, so 150 becomes 1.50.
        assertTrue(lines.get(0).contains("|5201220212345678|") && lines.get(0).contains("|1.50|"), lines.get(0));
        String[] trailer = lines.get(1).split("\\|");
        // Trailer fields 1 and 2 hold the count, 1, and the total with four decimals, 150 becoming
        // 1.5000. Field 4 encrypts the same pair.
        assertEquals("2|1|1.5000", String.join("|", trailer[0], trailer[1], trailer[2]));
        assertEquals("1|1.5000", decrypt(trailer[4]));
        // A dated copy sits under dbread/fileInprovinceDetail/year/month/day. Month and day are
        // unpadded numbers because they are the plain int values.
        assertTrue(Files.readString(localDir.getParent().getParent()
                .resolve(Paths.get("fileInprovinceDetail", "" + LocalDate.now().getYear(),
                        "" + LocalDate.now().getMonthValue(), "" + LocalDate.now().getDayOfMonth(),
                        spend100.getFileName())), Charset.forName("GBK")).contains("|入口站|"));
        // The uploaded file must match the local file byte for byte.
        assertArrayEquals(Files.readAllBytes(local),
                Files.readAllBytes(Paths.get("/tmp/dsi-ftp", remoteDir, spend100.getFileName())));
        // The sub folder made before the run arrives on the server with its file.
        assertEquals(run, Files.readString(Paths.get("/tmp/dsi-ftp", remoteDir, "sub-" + run, "c.txt")));
    }

    @Test
    void queryAndCreateFileStopsOnACountMismatchAPushedTradeOrAMissingRemoteFolder() throws Exception {
        String shortFile = "SHORT_" + run + ".txt";
        trade(shortFile, "5201220211110000", 100, "未付款");
        // Two receipts are announced but only one trade exists, which trips the count check.
        announce(shortFile, 2, 1);
        ServiceHandleException mismatch = assertThrows(ServiceHandleException.class,
                () -> inprovinceManager.QueryAndCreateFile("127.0.0.1", "dsi", 2121, "dsi", "none", "/nonexistent"));
        assertTrue(mismatch.getMessage().contains("统计数目与实际数目不一致"), mismatch.getMessage());
        assertEquals("未付款", detailRepo.ListByFileName(shortFile).get(0).getStatus());

        // Rows are cleared between cases so the SHORT row does not fail the next case first.
        statementRepo.deleteAll();
        String pushedFile = "PUSHED_" + run + ".txt";
        trade(pushedFile, "5201220222220000", 100, "已推送");
        announce(pushedFile, 1, 1);
        ServiceHandleException pushed = assertThrows(ServiceHandleException.class,
                () -> inprovinceManager.QueryAndCreateFile("127.0.0.1", "dsi", 2121, "dsi", "none", "/nonexistent"));
        assertTrue(pushed.getMessage().contains("包含已推送或已付款流水"), pushed.getMessage());
        // A refused run writes no status-2 push row.
        assertTrue(statementRepo.findAll().stream().noneMatch(s -> Integer.valueOf(2).equals(s.getStatus())));

        statementRepo.deleteAll();
        String noDirFile = "NODIR_" + run + ".txt";
        trade(noDirFile, "5201220233330000", 100, "未付款");
        announce(noDirFile, 1, 1);
        // An empty local folder and a remote folder that does not exist make the upload fail with
        // IOException.
        Path empty = Files.createTempDirectory("dsi-push");
        assertThrows(IOException.class, () -> inprovinceManager.QueryAndCreateFile("127.0.0.1", "dsi", 2121, "dsi",
                "missing-" + run, empty.toString()));
        // After the failed upload, the trade keeps its starting status, so marking happens only
        // after the push works.
        assertEquals("未付款", detailRepo.ListByFileName(noDirFile).get(0).getStatus());
    }

    @Test
    void statisticsRowsAreSavedWithTheirKindStatus() {
        InProvinceSubmitRequest in = new InProvinceSubmitRequest();
        in.setTotalCount(5);
        in.setTotalMoney(500L);
        OutProvinceSubmitRequest out = new OutProvinceSubmitRequest();
        out.setTotalCount(4);
        out.setTotalMoney(400L);
        MicroPayMentSubmitRequest micro = new MicroPayMentSubmitRequest();
        micro.setTotalCount(3);
        micro.setTotalMoney(300L);

        // sendInprovinceMessage (status 2) is checked through the spend-file test above.
        statisticsStatementManager.receiveInprovinceMessage(in, "in" + run, 3, 300L, List.of("A", "B"));
        statisticsStatementManager.receiveOutprovinceMessage(out, "out" + run, 3, 300L, List.of("C"));
        statisticsStatementManager.receiveMicroPayMentMessage(micro, "micro" + run, 3, 300L, List.of());

        List<StatisticsStatementDetail> rows = statementRepo.findAll();
        StatisticsStatementDetail inRow = row(rows, "in" + run);
        assertEquals(1, inRow.getStatus());
        // repeatCount is the size of the repeat list: 2 for A and B, and 0 for the empty micro
        // list.
        assertEquals(2, inRow.getRepeatCount());
        assertEquals("重复流水条数：2", inRow.getRepeatListNo());
        assertEquals(LocalDate.now().format(DAY), inRow.getHandleTime());
        // Each kind is told apart by status: 1 for in-province, 3 for out-province and 4 for micro
        // payment.
        assertEquals(3, row(rows, "out" + run).getStatus());
        // For out-province, repeatListNo is the list's string form, unlike the count text used for
        // the in-province row.
        assertEquals("[C]", row(rows, "out" + run).getRepeatListNo());
        assertEquals(4, row(rows, "micro" + run).getStatus());
        assertEquals(0, row(rows, "micro" + run).getRepeatCount());
    }

    /**
     * Returns the first row with that file name and throws NoSuchElementException if there is
     * none.
     */
    private static StatisticsStatementDetail row(List<StatisticsStatementDetail> rows, String fileName) {
        return rows.stream().filter(r -> fileName.equals(r.getFileName())).findFirst().orElseThrow();
    }
}

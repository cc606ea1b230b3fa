/*
 * Exercises the bank-sign managers end to end against the local bank-sign endpoint: each test
 * saves a version row for a random agency, a customer, vehicle and card, then calls the V1, V2 or
 * routing manager. Calls go in the order a card's life needs: the contract check writes
 * CheckContractdDetail rows, and the V2 check also stores the bank card that later notices carry.
 * Notices run on one BankSignDetail row saved and re-read between calls, so send status and count
 * build up across calls. The relay test captures the file-fetch exchange on the wire.
 */
package cn.com.ralralia.dsi.joinpay;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.joinpay.BankSignJsonManager;
import cn.com.ralralia.dsi.manager.joinpay.BankSignJsonManagerV2;
import cn.com.ralralia.dsi.manager.joinpay.BankSignVersionManager;
import cn.com.ralralia.dsi.model.joinpay.CheckContractResponseV2;
import cn.com.ralralia.dsi.model.joinpay.LoanFinanceResponse;
import cn.com.ralralia.dsi.model.joinpay.QueryFinanceBalanceResponse;
import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CheckContractdDetail;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.PingAnEtcAndBnakCard;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.BankSignSendType;
import cn.com.ralralia.qtk.repo.jpa.BankSignDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.BankSignVersionDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.CheckContractdDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.CustomerInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.PingAnEtcAndBnakCardRepo;
import cn.com.ralralia.qtk.repo.jpa.VehicleInfoRepo;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Bank-sign checks and notices against the stand-in at http://127.0.0.1/banksign.
 */
@SpringBootTest(classes = DsiApplication.class)
class BankSignJobsTest {

    /**
     * Base URL written into every version row this class saves; the relay test forwards each
     * request to it with the request path appended.
     */
    private static final String BANK_SIGN_URL = "http://127.0.0.1/banksign";

    @Autowired
    private BankSignJsonManager v1;
    @Autowired
    private BankSignJsonManagerV2 v2;
    /**
     * Picks V1 or V2 per call from the fields of the agency's version row, and skips the call when
     * there is no row.
     */
    @Autowired
    private BankSignVersionManager router;
    @Autowired
    private BankSignVersionDetailRepo versionRepo;
    @Autowired
    private CheckContractdDetailRepo checkRepo;
    @Autowired
    private PingAnEtcAndBnakCardRepo pingAnRepo;
    @Autowired
    private BankSignDetailRepo detailRepo;
    @Autowired
    private CardInfoRepo cardInfoRepo;
    @Autowired
    private CustomerInfoRepo customerInfoRepo;
    @Autowired
    private VehicleInfoRepo vehicleInfoRepo;

    /**
     * Builds n random decimal digits as text, so leading zeros are kept and the length is always
     * exactly n; digits(3) can give "047".
     */
    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(ThreadLocalRandom.current().nextInt(10));
        }
        return b.toString();
    }

    /**
     * Each of the four flags takes "V1" or "V2" and chooses the implementation for one call;
     * saving it lets router.findByAgencyId find the row by agency.
     */
    private BankSignVersionDetail version(String agency, String checkContract, String openNotify, String changeCard,
            String openObuNotify) {
        BankSignVersionDetail v = new BankSignVersionDetail();
        v.setAgencyId(agency);
        v.setBankSignUrl(BANK_SIGN_URL);
        v.setCheckContract(checkContract);
        v.setOpenNotify(openNotify);
        v.setChangeCard(changeCard);
        v.setOpenObuNotify(openObuNotify);
        return versionRepo.save(v);
    }

    /** Saves a customer, a vehicle "贵B......_0" and a type-1 card of the agency, and reads the card back. */
    private CardInfo card(String agency) {
        // The same 8-digit key feeds the customer ID, the two ID numbers and the plate, tying the
        // rows together without a lookup.
        String key = digits(8);
        CustomerInfo customer = new CustomerInfo();
        customer.setCustomerId("BS" + key);
        customer.setCustomerType(1);
        customer.setCustomerName("李四" + key);
        customer.setCustomerIdType(101);
        customer.setCustomerIdNum("5201011990" + key);
        customer.setTel("13900000000");
        customer.setAddress("贵阳");
        customer.setAgentName("王五");
        customer.setAgentIdType(101);
        customer.setAgentIdNum("5201011980" + key);
        customer.setDepartment("财务");
        customerInfoRepo.save(customer);
        VehicleInfo vehicle = new VehicleInfo();
        // substring(2) keeps the last six key digits, so key "12345678" gives plate 贵B345678 and
        // vehicle ID 贵B345678_0.
        vehicle.setVehiclePlate("贵B" + key.substring(2));
        vehicle.setVehiclePlateColor(0);
        vehicle.setVehicleId(vehicle.getVehiclePlate() + "_0");
        vehicleInfoRepo.save(vehicle);
        CardInfo card = new CardInfo();
        card.setCardId("5201" + digits(16));
        card.setCardType(1);
        card.setAgencyId(agency);
        card.setCustomerId(customer.getCustomerId());
        card.setVehicleId(vehicle.getVehicleId());
        cardInfoRepo.save(card);
        // The built object only holds the customer and vehicle IDs; later steps call getCustomer()
        // and getVehicle(), so the saved row is read back.
        return cardInfoRepo.findByCardId(card.getCardId());
    }

    /** The pending notice row of the card, as the bank-sign detail jobs store it. */
    private BankSignDetail detail(CardInfo card) {
        BankSignDetail d = new BankSignDetail();
        d.setCardId(card.getCardId());
        d.setCardType(1);
        d.setObuId("OBU" + card.getCardId());
        d.setOrgCode(card.getAgencyId());
        d.setUserIdType(card.getCustomer().getCustomerIdType());
        d.setUserIdNum(card.getCustomer().getCustomerIdNum());
        d.setVehiclePlate(card.getVehicle().getVehiclePlate());
        d.setVehiclePlateColor(0);
        // Starts as WAIT_SEND with count 0, so after the first notice assertSent can expect count
        // 1.
        d.setSendStatus(BankSignSendType.WAIT_SEND);
        d.setSendCount(0);
        // obuActiveNotify sends this text back as handleTime, which the V1 test checks word for
        // word.
        d.setCreateTime("2024-05-06 07:08:09");
        return detailRepo.save(d);
    }

    /** Saves the detail as the caller does and reads it back. */
    private BankSignDetail stored(BankSignDetail d) {
        // Asserting on the re-read row checks the columns that were really stored, not just fields
        // set in memory.
        return detailRepo.findById(detailRepo.save(d).getId()).get();
    }

    private List<CheckContractdDetail> checks(CardInfo card) {
        // Scans every check row and keeps those with this card's plate; the plate comes from a
        // random key, so rows from other tests seldom match.
        return checkRepo.findAll().stream().filter(c -> card.getVehicle().getVehiclePlate().equals(c.getVehiclePlate()))
                .collect(Collectors.toList());
    }

    private static void assertSent(BankSignDetail d, int count) {
        assertEquals(BankSignSendType.SEND_SUCCESS, d.getSendStatus(), d.getResponseStr());
        assertEquals(count, d.getSendCount());
        // The reply must hold rcode 0 and echo the row's orgCode, which ties it to this agency's
        // request.
        assertTrue(d.getResponseStr().contains("\"rcode\":0") && d.getResponseStr().contains(d.getOrgCode()), d.getResponseStr());
    }

    @Test
    void checksAndNotifiesThroughV1() throws Exception {
        // A fresh 11-digit agency starting with 9 gives each test its own version row.
        String agency = "9" + digits(10);
        BankSignVersionDetail v = version(agency, "V1", "V1", "V1", "V1");
        CardInfo card = card(agency);

        assertEquals(0, v1.checkContract(card, v).getData().getRc());
        List<CheckContractdDetail> checks = checks(card);
        // One check writes exactly one row, marked sent and tagged with the agency.
        assertEquals(1, checks.size());
        assertEquals(BankSignSendType.SEND_SUCCESS, checks.get(0).getSendType());
        assertEquals(agency, checks.get(0).getAgencyId());
        // throws unless the reply's data came back with rc 0
        assertDoesNotThrow(() -> v1.changeCard(card, "5201" + digits(16), v));

        // Send count goes 1, 2, 3 over open, OBU-open and activation notices because each call
        // gets the stored row of the previous one.
        BankSignDetail d = stored(v1.openNotify(detail(card), v));
        assertSent(d, 1);
        assertTrue(d.getRequestStr().startsWith("{") && d.getRequestStr().contains("\"orgCode\":\"" + agency + "\"")
                && d.getRequestStr().contains("\"cardNo\":\"" + card.getCardId() + "\""), d.getRequestStr());
        d = stored(v1.openOBUNotify(d, v));
        assertSent(d, 2);
        assertTrue(d.getRequestStr().contains("\"obuId\":\"OBU" + card.getCardId() + "\""));
        d = stored(v1.obuActiveNotify(d, v));
        assertSent(d, 3);
        assertTrue(d.getRequestStr().contains("\"handleTime\":\"2024-05-06 07:08:09\""));
        // The first send on a later day than the last one counts from 1 again.
        d.setUpdateTime("2024-05-06T07:08:09");
        assertSent(stored(v1.obuActiveNotify(d, v)), 1);
    }

    @Test
    void checksAndNotifiesThroughV2AndV3() throws Exception {
        String agency = "9" + digits(10);
        BankSignVersionDetail v = version(agency, "V2", "V2", "V2", "V2");
        CardInfo card = card(agency);
        CustomerInfo customer = card.getCustomer();

        // The V2 check stores the returned bank card and sub-account per card ID; the lookup below
        // proves both columns match the reply.
        CheckContractResponseV2 check = v2.checkContractV2(card, customer, v);
        PingAnEtcAndBnakCard bank = pingAnRepo.findByCardId(card.getCardId());
        assertEquals(check.getData().getBankCardNo(), bank.getBankCardNo());
        assertEquals(check.getData().getSubAccount(), bank.getSubAccountCardNo());
        assertEquals(customer.getCustomerIdNum(), checks(card).get(0).getUserIdNum());
        // V3 adds a second check row, so the card now has two, both sent.
        assertEquals(0, v2.checkContractV3(card, customer, v).getData().getRc());
        assertTrue(checks(card).stream().allMatch(c -> c.getSendType() == BankSignSendType.SEND_SUCCESS));
        assertEquals(2, checks(card).size());

        // the open notice carries the bank card the V2 check stored
        BankSignDetail d = stored(v2.openNotifyV2(detail(card), v));
        assertSent(d, 1);
        assertTrue(d.getRequestStr().contains("\"bankCardNo\":\"" + bank.getBankCardNo() + "\""), d.getRequestStr());
        d = stored(v2.openOBUNotifyV2(d, v));
        assertSent(d, 2);
        assertTrue(d.getRequestStr().contains("\"userIdNum\":\"" + customer.getCustomerIdNum() + "\""));
        assertDoesNotThrow(() -> v2.changeCardV2(card, "5201" + digits(16), v));
        // The reply message echoes the customer's name, so this shows the name went out in the
        // company-info body.
        assertTrue(v2.postCompanyInfo(agency, customer, 1, v).getData().getRmsg().contains(customer.getCustomerName()));
    }

    @Test
    void queriesAndDrawsPingAnFinance() throws Exception {
        String agency = "9" + digits(10);
        BankSignVersionDetail v = version(agency, "V2", "V2", "V2", "V2");
        CardInfo card = card(agency);
        CustomerInfo customer = card.getCustomer();

        // Sends the customer's ID number; the reply message carries a fixed org code and the inner
        // message echoes the ID number.
        QueryFinanceBalanceResponse bal = v2.queryFinanceBal(customer, v);
        assertEquals(0, bal.getRcode());
        assertTrue(bal.getRmsg().contains("52010102028") && bal.getData().getRmsg().contains(customer.getCustomerIdNum()));
        // The amount 12.34 comes back as finance balance 1234 (hundredths), and the trade number
        // is "FT" + card ID + "1234".
        LoanFinanceResponse loan = v2.loanFinance(customer, "FA" + card.getCardId(), card.getCardId(), 12.34, v);
        assertEquals("FT" + card.getCardId() + "1234", loan.getData().getFinanceTradeNo());
        assertEquals(1234L, loan.getData().getFinanceBalance());
        assertEquals("FA" + card.getCardId(), loan.getData().getFinanceAcct());
    }

    @Test
    void tellsTheBankToFetchItsFile() throws Exception {
        // Relays to the stand-in and keeps what went out and what came back: getFtpFile only prints.
        List<String> seen = new CopyOnWriteArrayList<>();
        // Port 0 lets the OS pick a free port, read back through getAddress() when building the
        // version row.
        HttpServer relay = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler runs on the server's own thread, so what it records goes into a
        // CopyOnWriteArrayList the test thread reads after stop.
        relay.createContext("/", ex -> {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String reply = "";
            try {
                // Appending the path keeps the endpoint route the manager chose, so the recorded
                // path shows which operation was called.
                reply = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(BANK_SIGN_URL + ex.getRequestURI().getPath()))
                        .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the reply stays empty and is still recorded and
                // returned.
                Thread.currentThread().interrupt();
            }
            // Stores one line "path body -> reply" per request, so one string holds both the
            // request and the answer.
            seen.add(ex.getRequestURI().getPath() + " " + body + " -> " + reply);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            // The length is taken from the UTF-8 bytes, not from the string, because the reply has
            // Chinese text.
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        relay.start();
        try {
            BankSignVersionDetail v = new BankSignVersionDetail();
            // This row sets only the URL, pointing at the relay; getFtpFile gets no agency ID from
            // it.
            v.setBankSignUrl("http://127.0.0.1:" + relay.getAddress().getPort());
            v2.getFtpFile("52010102028", "20240506", 1, "2024050601", v);
        } finally {
            // stop(0) runs in finally so the port is freed even when getFtpFile throws.
            relay.stop(0);
        }
        // Exactly one request must reach the relay per getFtpFile call.
        assertEquals(1, seen.size());
        String s = seen.get(0);
        assertTrue(s.startsWith("/etc/inform/v2/get_ftp_file {") && s.contains("\"orgCode\":\"52010102028\"")
                && s.contains("\"tranDate\":\"20240506\"") && s.contains("\"batchNo\":\"2024050601\"")
                && s.contains("\"fileType\":1"), s);
        // the stand-in read the JSON body: its reply names the file
        assertTrue(s.contains("\"rc\":0,\"rmsg\":\"文件20240506批次2024050601类型1已接收\""), s);
    }

    @Test
    void routesByTheAgencysVersionRow() throws Exception {
        String agency = "9" + digits(10);
        // Checks, change-card and OBU notices go to V2 while the open notice goes to V1, so each
        // assert below shows which path a call took.
        version(agency, "V2", "V1", "V2", "V2");
        CardInfo card = card(agency);
        BankSignVersionDetail v = router.findByAgencyId(agency);

        router.checkContract(card, v);
        // only the V2 check records the user's ID number
        assertEquals(card.getCustomer().getCustomerIdNum(), checks(card).get(0).getUserIdNum());
        BankSignDetail d = stored(router.openNotify(detail(card), v));
        assertSent(d, 1);
        // A V1 open notice has no userIdNum field, while the V2 OBU notice below has it, so the
        // flags apply per call.
        assertFalse(d.getRequestStr().contains("userIdNum"), d.getRequestStr());
        d = stored(router.openOBUNotify(d, v));
        assertSent(d, 2);
        assertTrue(d.getRequestStr().contains("\"userIdNum\""), d.getRequestStr());
        // Passes if no exception is thrown on the V2 change-card path.
        router.changeCard(card, "5201" + digits(16), v);
    }

    @Test
    void skipsAnAgencyWithoutVersionRow() throws Exception {
        // This card's agency has no version row, so the router finds null.
        CardInfo card = card("9" + digits(10));
        BankSignVersionDetail v = router.findByAgencyId(card.getAgencyId());
        assertNull(v);

        // With a null version row the check sends nothing and writes no row.
        router.checkContract(card, v);
        assertTrue(checks(card).isEmpty());
        BankSignDetail d = stored(router.openNotify(detail(card), v));
        // The notice is marked SEND_NOT_REQUIRED and its count stays 0, so the row is not picked
        // up again.
        assertEquals(BankSignSendType.SEND_NOT_REQUIRED, d.getSendStatus());
        assertEquals(0, d.getSendCount());
    }
}

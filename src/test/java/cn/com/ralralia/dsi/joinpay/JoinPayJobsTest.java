/*
 * Drives JoinPayManager and HltDataManager and checks what each request leaves in the JoinPayJson
 * table. A message is signed and stored as CREATED, shows up in the wait-send list, and can be
 * sent from the stored row or from the request object. A failed send keeps it pending. Every
 * request method should leave one row per card number, sent and answered "0000", whose JSON shows
 * field mappings such as ID type, vehicle type, seats, amounts and password coding. Rows are found
 * by scanning the table for the card number in the JSON, and one test swaps the shared static
 * joinPayRoot and puts it back.
 */
package cn.com.ralralia.dsi.joinpay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.SecurityUtil;
import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.entity.OpenAccount;
import cn.com.ralralia.dsi.manager.joinpay.HltDataManager;
import cn.com.ralralia.dsi.manager.joinpay.JoinPayConstants;
import cn.com.ralralia.dsi.manager.joinpay.JoinPayManager;
import cn.com.ralralia.dsi.model.joinpay.JoinPayTransType;
import cn.com.ralralia.dsi.model.joinpay.QueryBalanceRequest;
import cn.com.ralralia.dsi.model.joinpay.QueryBalanceResponse;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.JoinPayJson;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.CardStatus;
import cn.com.ralralia.qtk.entity.dict.JoinPayTransStatus;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.CustomerInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.JoinPayJsonRepo;
import cn.com.ralralia.qtk.repo.jpa.VehicleInfoRepo;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * JoinPay (HLT) messages go through the forwarder stand-in and land in JoinPayJson.
 */
@SpringBootTest(classes = DsiApplication.class)
class JoinPayJobsTest {

    @Autowired
    private JoinPayManager joinPayManager;
    @Autowired
    private HltDataManager hltDataManager;
    @Autowired
    private JoinPayJsonRepo joinPayJsonRepo;
    @Autowired
    private CardInfoRepo cardInfoRepo;
    @Autowired
    private CustomerInfoRepo customerInfoRepo;
    @Autowired
    private VehicleInfoRepo vehicleInfoRepo;

    /** A fresh 20-digit card number, also the customer and vehicle key. */
    private static String newCardNo() {
        // The 10^18 offset keeps the random part at a fixed digit count, so the substring
        // positions used by hlt and card pick the same characters each run.
        return "5201" + (1_000_000_000_000_000L + ThreadLocalRandom.current().nextLong(8_000_000_000_000_000L));
    }

    /** The stand-in's HLT card number: the last 16 digits of the ETC card number. */
    private static String hlt(String cardNo) {
        // The card-number tail checked in replies as hltCardNo and the query-balance card number.
        return cardNo.substring(cardNo.length() - 16);
    }

    /** The JoinPayJson rows of this type and card. */
    private List<JoinPayJson> rows(JoinPayTransType type, String cardNo) {
        // Reads the whole table and matches on the stored type value and on the card number inside
        // the JSON text; fresh card numbers keep rows from other tests out.
        return joinPayJsonRepo.findAll().stream()
                .filter(j -> type.getValue().equals(j.getTransType()) && j.getJson().contains("\"etcCardNo\":\"" + cardNo + "\""))
                .collect(Collectors.toList());
    }

    /** The one row the job wrote, sent and answered with "0000". */
    private JoinPayJson sent(JoinPayTransType type, String cardNo) {
        List<JoinPayJson> rows = rows(type, cardNo);
        // More than one row means the call wrote duplicates, and none means it wrote nothing; both
        // fail here.
        assertEquals(1, rows.size(), type + " rows for " + cardNo);
        JoinPayJson row = rows.get(0);
        assertEquals(JoinPayTransStatus.SENDSUCCESS, row.getStatus());
        assertEquals("0000", row.getResponseCode(), row.getResponseMessage());
        return row;
    }

    /** Saves a customer (ID type 101), a small car (type 1) and a card of that customer. */
    private CardInfo card(String cardNo, String customerId, int status) {
        // The customer is created only if it is missing, so two cards can share one customer, as
        // the last test needs.
        if (customerInfoRepo.findByCustomerId(customerId) == null) {
            CustomerInfo customer = new CustomerInfo();
            customer.setCustomerId(customerId);
            customer.setCustomerType(1);
            customer.setCustomerName("张三" + customerId);
            customer.setCustomerIdType(101);
            // The ID number ends with the last four characters of the customer ID.
            customer.setCustomerIdNum("52010119900101" + customerId.substring(customerId.length() - 4));
            customer.setTel("13800000000");
            customer.setAddress("贵阳");
            customerInfoRepo.save(customer);
        }
        VehicleInfo vehicle = new VehicleInfo();
        // Plate and vehicle ID both use the card number from index 15 on, so the vehicle for each
        // card is unique.
        vehicle.setVehicleId("贵A" + cardNo.substring(15) + "_0");
        vehicle.setVehiclePlate("贵A" + cardNo.substring(15));
        vehicle.setVehiclePlateColor(0);
        // Type 1 with 5 approved seats; the update test switches a vehicle to type 11, where the
        // permitted weight 1500 is sent as seats instead.
        vehicle.setType(1);
        vehicle.setEngineNum("E" + cardNo);
        vehicle.setApprovedCount(5);
        vehicle.setPermittedWeight(1500);
        vehicleInfoRepo.save(vehicle);
        CardInfo card = new CardInfo();
        card.setCardId(cardNo);
        card.setCardType(1);
        card.setBrand(2);
        card.setStatus(status);
        card.setCustomerId(customerId);
        card.setVehicleId(vehicle.getVehicleId());
        cardInfoRepo.save(card);
        return cardInfoRepo.findByCardId(cardNo);
    }

    @Test
    void storesSignsSendsAndResends() throws Exception {
        String cardNo = newCardNo();
        QueryBalanceRequest request = new QueryBalanceRequest();
        request.setEtcCardNo(cardNo);
        // Saving fills in the access code, request ID, sign code and sign on the request object,
        // which the asserts below read.
        JoinPayJson saved = joinPayManager.saveJoinPayJson(request);
        // Each signed field is followed by signCode, uppercase MD5.
        String code = request.getSignCode();
        // accessCode and signCode come from commProperties JoinPay_accessCode / JoinPay_signCode
        assertEquals("dsi-access|dsi-sign-code", request.getAccessCode() + "|" + code);
        assertEquals(SecurityUtil.encryptStr(request.getAccessCode() + code + request.getRequestId() + code + cardNo + code,
                SecurityUtil.HashType.MD5, "UTF-8", true), request.getSign());

        assertEquals(JoinPayTransStatus.CREATED, joinPayManager.findJoinPayJson(saved.getId()).getStatus());
        // The wait list returns rows still CREATED; a large limit makes sure this new row is in
        // it.
        assertTrue(joinPayManager.listTopNWaitSend(100000L).stream().anyMatch(j -> j.getId().equals(saved.getId())));
        QueryBalanceResponse resent = (QueryBalanceResponse) joinPayManager.sendJoinPayJson(saved);
        assertEquals("0000", resent.getRespCode());
        assertEquals(hlt(cardNo), resent.getHltCardNo());
        // Sending the unsaved request object works too and returns balance "0.00".
        assertEquals("0.00", ((QueryBalanceResponse) joinPayManager.sendJoinPayJson(request)).getBalance());
        // A stored row whose type names no JoinPayTransType is refused by the type check.
        saved.setTransType("NOSUCHTYPE");
        assertThrows(ServiceHandleException.class, () -> joinPayManager.sendJoinPayJson(saved));

        // A send that fails (the forwarder unreachable) keeps the message as CREATED, to be sent again.
        String root = JoinPayConstants.joinPayRoot;
        // Port 1 refuses connections, so the send fails; the finally block restores the shared
        // static root for the tests that follow.
        JoinPayConstants.joinPayRoot = "http://127.0.0.1:1/forward";
        String unsent = newCardNo();
        request.setEtcCardNo(unsent);
        try {
            joinPayManager.sendAndSaveJoinPayJson(request);
        } finally {
            JoinPayConstants.joinPayRoot = root;
        }
        // The failed message is found in the wait list by its new card number, so it was saved but
        // not marked sent.
        assertTrue(joinPayManager.listTopNWaitSend(100000L).stream().anyMatch(j -> j.getJson().contains(unsent)));
    }

    @Test
    void syncsAccountLifecycle() throws Exception {
        String cardNo = newCardNo();
        String newCardNo = newCardNo();
        CardInfo card = card(cardNo, "C" + cardNo, CardStatus.NORMAL.getStatusCode());
        String idNum = card.getCustomer().getCustomerIdNum();

        // The card has status NORMAL; the open-account body is built from its customer and vehicle
        // rows.
        joinPayManager.joinPayOpenAccountRequest(card);
        String open = sent(JoinPayTransType.OPENACCOUNT, cardNo).getJson();
        // ID type 101 -> "1", vehicle type 1 -> "1", seats from the approved count
        assertTrue(open.contains("\"userIdentType\":\"1\"") && open.contains("\"vehicleType\":\"1\"")
                && open.contains("\"seats\":\"5\"") && open.contains("\"userIdent\":\"" + idNum + "\""), open);
        joinPayManager.joinPayUpdateUserDataRequest(card);
        // the update sends the approved count for a vehicle type below 10
        assertTrue(sent(JoinPayTransType.UPDATEUSERDATA, cardNo).getJson().contains("\"seats\":\"5\""));
        // Change card is keyed by the old number, so sent() finds the row by cardNo and the reply
        // echoes the new number.
        joinPayManager.joinPayChangeCardRequest(cardNo, newCardNo);
        assertTrue(sent(JoinPayTransType.CHANGECARD, cardNo).getResponse().contains("\"newEtcCardNo\":\"" + newCardNo + "\""));
        joinPayManager.joinPayCloseAccountRequest(cardNo, idNum);
        assertTrue(sent(JoinPayTransType.CLOSEACCOUNT, cardNo).getResponseMessage().contains(cardNo));

        OpenAccount account = new OpenAccount();
        account.setCardId(newCardNo);
        account.setUserType(2);
        account.setUserIdType(105);
        account.setUserIdNum(idNum);
        account.setVehicleType("12");
        account.setPlateColor(4);
        // Batch form from OpenAccount entries, with no card or vehicle rows; the row is found by
        // the new card number.
        joinPayManager.joinPayNewOpenAccountRequest(List.of(account));
        // batch form: ID type 105 -> "2", vehicle type 12 -> "2", colour above 3 sent empty
        String batch = sent(JoinPayTransType.OPENACCOUNT, newCardNo).getJson();
        assertTrue(batch.contains("\"userIdentType\":\"2\"") && batch.contains("\"vehicleType\":\"2\"")
                && batch.contains("\"vehiclePlateColor\":\"\""), batch);
    }

    @Test
    void syncsCardStatus() throws Exception {
        String cardNo = newCardNo();
        // The four status requests need only the card number and each write one row; the loop
        // checks each reply for the 16-digit tail.
        joinPayManager.joinPayQtkFreezeRequest(cardNo);
        joinPayManager.joinPayQtkThawRequest(cardNo);
        joinPayManager.joinPayQtkReportOfLossRequest(cardNo);
        joinPayManager.joinPayQtkHangingSolutionsRequest(cardNo);
        for (JoinPayTransType type : List.of(JoinPayTransType.QTKFREEZE, JoinPayTransType.QTKTHAW,
                JoinPayTransType.QTKREPORTOFLOSS, JoinPayTransType.QTKHANGINGSOLUTIONS)) {
            assertTrue(sent(type, cardNo).getResponse().contains("\"hltCardNo\":\"" + hlt(cardNo) + "\""), type.name());
        }
    }

    @Test
    void syncsOnlineAccountMoney() throws Exception {
        String cardNo = newCardNo();
        // Amounts are in hundredths: 12345 becomes "123.45" and 250 becomes "2.5", without
        // trailing zeros.
        joinPayManager.joinPayConsumptionRequest(cardNo, 12345);
        assertTrue(sent(JoinPayTransType.CONSUMPTION, cardNo).getJson().contains("\"tranAmount\":\"123.45\""));
        joinPayManager.joinPayRefundRequest(cardNo, "R" + cardNo, "O" + cardNo, 250);
        String refund = sent(JoinPayTransType.REFUND, cardNo).getJson();
        assertTrue(refund.contains("\"tranAmount\":\"2.5\"") && refund.contains("\"orderNo\":\"R" + cardNo + "\"")
                && refund.contains("\"orderId\":\"O" + cardNo + "\""), refund);
        joinPayManager.joinPayQueryBalanceRequest(cardNo);
        assertTrue(sent(JoinPayTransType.QUERYBALANCE, cardNo).getResponse().contains("\"balance\":\"0.00\""));
    }

    @Test
    void syncsActivationPasswordsAndStatus() throws Exception {
        String cardNo = newCardNo();
        // each digit d is sent as 1000 - d, a 0 as "000"
        joinPayManager.joinPayActiveAccountRequest(cardNo, "123450");
        // "123450" maps digit by digit: 1→999, 2→998, 3→997, 4→996, 5→995, 0→000.
        assertTrue(sent(JoinPayTransType.ACTIVEACCOUNT, cardNo).getJson().contains("\"password\":\"999998997996995000\""));
        joinPayManager.joinPayQueryHltStatusRequest(cardNo);
        assertTrue(sent(JoinPayTransType.QUERYHLTSTATUS, cardNo).getResponse().contains("\"hltStatus\":\"1\""));
        joinPayManager.joinPayUpdatePasswordRequest(cardNo, "123450", "654321");
        String update = sent(JoinPayTransType.UPDATEPASSWORD, cardNo).getJson();
        // The new password "654321" gives 994 995 996 997 998 999 by the same rule.
        assertTrue(update.contains("\"password\":\"999998997996995000\"") && update.contains("\"newPassword\":\"994995996997998999\""), update);
        joinPayManager.joinPayResetPasswordRequest(cardNo, "520101199001010011", "111111");
        // Reset sends only the new password; "111111" becomes 999 six times.
        assertTrue(sent(JoinPayTransType.RESETPASSWORD, cardNo).getJson().contains("\"newPassword\":\"999999999999999999\""));
    }

    @Test
    void rejectsPasswordThatIsNotSixDigits() {
        String cardNo = newCardNo();
        // Five digits and a non-digit character are refused before any row is stored, which the
        // empty lookups below confirm.
        assertThrows(ServiceHandleException.class, () -> joinPayManager.joinPayActiveAccountRequest(cardNo, "12345"));
        assertThrows(ServiceHandleException.class, () -> joinPayManager.joinPayResetPasswordRequest(cardNo, "x", "12345a"));
        assertTrue(rows(JoinPayTransType.ACTIVEACCOUNT, cardNo).isEmpty());
        assertTrue(rows(JoinPayTransType.RESETPASSWORD, cardNo).isEmpty());
    }

    @Test
    void syncsObuData() throws Exception {
        String cardNo = newCardNo();
        joinPayManager.joinPayObuDataSyncRequest(cardNo, "520101199001010011", "OBU" + cardNo, "M1", "1");
        JoinPayJson row = sent(JoinPayTransType.OBUDATASYNC, cardNo);
        assertTrue(row.getJson().contains("\"obuId\":\"OBU" + cardNo + "\""), row.getJson());
    }

    @Test
    void sendsUserUpdateForTheCustomersLiveCardsOnly() throws Exception {
        String live = newCardNo();
        String cancelled = newCardNo();
        String customerId = "C" + live;
        // The first card's vehicle is changed to type 11 before the update, so the body takes the
        // truck path.
        VehicleInfo truck = vehicleInfoRepo.findByVehicleId(card(live, customerId, CardStatus.NORMAL.getStatusCode()).getVehicleId());
        truck.setType(11);
        vehicleInfoRepo.save(truck);
        // A second card of the same customer, cancelled, which the update must skip.
        CardInfo card = card(cancelled, customerId, CardStatus.CANCEL_WITH_CARD.getStatusCode());

        hltDataManager.createHtlData(card.getCustomer(), 1);
        // Polls for up to 15 s in 200 ms steps, so a row written after createHtlData returns is
        // still seen; if none appears, sent() fails on the count.
        long end = System.currentTimeMillis() + 15000;
        while (rows(JoinPayTransType.UPDATEUSERDATA, live).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        String json = sent(JoinPayTransType.UPDATEUSERDATA, live).getJson();
        assertTrue(json.contains("\"userName\":\"张三" + customerId + "\"") && json.contains("\"vehiclePlate\":\"贵A" + live.substring(15) + "\""), json);
        // a truck (type 11) sends its permitted weight as seats, not its approved count
        assertTrue(json.contains("\"vehicleType\":\"2\"") && json.contains("\"seats\":\"1500\""), json);
        // Only live cards get an update row; the cancelled card gets none.
        assertTrue(rows(JoinPayTransType.UPDATEUSERDATA, cancelled).isEmpty());
    }
}

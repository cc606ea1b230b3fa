/*
 * Tests each platform file-service client bean end to end. Every test builds its requests through
 * req, which sets the common agent, channel, staff and submit-time fields and then the test's own
 * fields. Each request is sent through a client, and ok requires status 1 and a message made of
 * the service type plus " ok". The asserted type is the one the client uses to name the request
 * file, so a client method that sends under the wrong type fails its test. Several tests send one
 * request object through two methods, such as a V1/V2 pair. The last test builds clients by hand
 * to show how a refused type, a non-200 reply and a closed port surface.
 */
package cn.com.ralralia.dsi.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.comm.client.*;
import cn.com.ralralia.dsi.model.cardbalance.*;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.*;
import cn.com.ralralia.dsi.model.comm.protocol.fincharge.*;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.*;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.*;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.*;
import cn.com.ralralia.dsi.model.comm.protocol.releases.*;
import cn.com.ralralia.dsi.model.comm.protocol.validation.*;
import cn.com.ralralia.dsi.model.common.basedata.*;
import cn.com.ralralia.dsi.model.common.storage.*;
import cn.com.ralralia.dsi.model.supplycardbalance.*;
import cn.com.ralralia.qtk.entity.dict.SettlementSerialType;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Each platform file-service client bean posts its request file to the stand-in
 * (stubs/PlatformStub.java) and parses the reply, which names the service type of the file name
 * and echoes the request's fields.
 */
@SpringBootTest(classes = DsiApplication.class)
class BinServiceClientsTest {

    /**
     * A 20-digit card number used as the card id in most requests; several replies are checked to
     * echo it back.
     */
    private static final String CARD = "52010101220200012345";
    /**
     * A 16-digit OBU number; obuConfirm must echo it back.
     */
    private static final String OBU = "5201010112345678";
    /**
     * Vehicle ids below are this plate followed by "_0".
     */
    private static final String PLATE = "贵A12345";
    /**
     * Sent as the command in COS requests; the fix replies must return it unchanged.
     */
    private static final String CMD = "805200000B0000000100000000A5F3C29E";
    /**
     * Computed once when the class loads, in the ISO local date-time layout without a zone. Every
     * request's submitTime uses it, and it also serves as an end time and as a sync time.
     */
    private static final String NOW = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));

    /**
     * One client bean per service interface, injected from the started context. Validation has a
     * separate V2 bean for plateCheckV2.
     */
    @Autowired
    private FinanceBinService finance;
    @Autowired
    private InqueryBinService inquery;
    @Autowired
    private MaintenanceBinService maintenance;
    @Autowired
    private ReckonBinService reckon;
    @Autowired
    private ReleaseBinService release;
    @Autowired
    private StorageBinService storage;
    @Autowired
    private ValidationBinService validation;
    @Autowired
    private ValidationBinServiceV2 validationV2;

    /** Fills the fields every request carries, then the job's own. */
    private static <T extends CommQtkRequset> T req(T r, Consumer<T> fill) {
        // The method is generic over the request type, so the lambda sees the concrete setters and
        // the caller gets back the same type.
        r.setAgentId("52010106004");
        r.setChannelId("5201010600404020009");
        r.setChannelType(2);
        r.setStaffId("op100");
        r.setSubmitTime(NOW);
        // The test's own fields are set last, so a fill lambda can overwrite a common field.
        fill.accept(r);
        // Returns the same instance that was passed in, now filled.
        return r;
    }

    /** Status 1 and the message naming the service type the file was sent as. */
    private static <T extends CommQtkResponse> T ok(T r, String type) {
        // The reply's message is the failure text, so a refused reply shows its reason.
        assertEquals(1, r.getStatus(), r.getMessage());
        // Exact match: the type given here must equal the type the client used to name the request
        // file.
        assertEquals(type + " ok", r.getMessage());
        // Returning the reply lets callers chain a getter to check the echoed fields.
        return r;
    }

    private static String id32() {
        // A random UUID without its four hyphens leaves 32 hex characters (36 − 4). It is used for
        // charge, serial, transaction and record ids.
        return UUID.randomUUID().toString().replace("-", "");
    }

    @Test
    void cardLoadApplyCheckChargeConfirmFix() throws Exception {
        // One id runs through apply, COS charge, confirm and fix; it is set as chargeId or
        // rechargeId, depending on what each request calls it.
        String chargeId = id32();
        // Loads 10000 onto a card that holds 2500 before the load.
        ok(finance.cardChargeApply(req(new CardChargeApplyRequest(), r -> {
            r.setCardId(CARD); r.setChargeId(chargeId); r.setFee(10000L); r.setPreBalance(2500L); r.setTradeType(0);
        })), "CARDCHARGEAPPLY");
        // The same check request goes through V1 and V2; only the service type in the file name
        // differs.
        CardChargeCheckRequest check = req(new CardChargeCheckRequest(), r -> {
            r.setCardId(CARD); r.setFee(10000L); r.setPreBalance(2500L); r.setTradeType(0);
        });
        ok(finance.cardChargeCheck(check), "CARDCHARGECHECKWITHCOS");
        ok(finance.cardChargeCheckV2(check), "CARDCHARGECHECKWITHCOSV2");
        // The COS charge request also goes through both versions, with the same recharge id and
        // command.
        CardChargeByCOSRequest charge = req(new CardChargeByCOSRequest(), r -> {
            r.setRechargeId(chargeId); r.setCardId(CARD); r.setFee(10000L); r.setCommand(CMD);
        });
        ok(finance.cardChargeByCOS(charge), "CARDCHARGEWITHCOS");
        ok(finance.cardChargeByCOSV2(charge), "CARDCHARGEWITHCOSV2");
        ok(finance.cardChargeConfirm(req(new CardChargeConfirmRequest(), r -> {
            r.setChargeId(chargeId); r.setPaidAmount(10000L);
        })), "CARDCHARGECONFIRM");
        ok(finance.cardChargeConfirmByCOS(req(new CardChargeConfirmByCOSRequest(), r -> {
            r.setRechargeId(chargeId); r.setPaidAmount(10000L); r.setCosResponse("9000");
        })), "CARDCHARGECONFIRMWITHCOS");
        // The fix request carries the command and the card's response "9000" along with the
        // recharge id.
        CardChargeFixRequest fix = req(new CardChargeFixRequest(), r -> {
            r.setRechargeId(chargeId); r.setCommand(CMD); r.setCosResponse("9000");
        });
        // Both fix replies must echo the recharge id and the command unchanged.
        for (CardChargeFixResponse res : List.of(ok(finance.cardChargeFixByCOS(fix), "CARDCHARGEFIXWITHCOS"),
                ok(finance.cardChargeFixByCOSV2(fix), "CARDCHARGEFIXWITHCOSV2"))) {
            assertEquals(chargeId, res.getRechargeId());
            assertEquals(CMD, res.getCommand());
        }
    }

    @Test
    void loadReversal() throws Exception {
        String chargeId = id32();
        // Plain reversal apply and confirm need only the card id. The COS path (initialize, debit,
        // confirm) carries chargeId and a fee of 10000.
        ok(finance.cardReverseApply(req(new CardReverseApplyRequest(), r -> r.setCardId(CARD))), "CARDREVERSEAPPLY");
        ok(finance.cardReverseConfirm(req(new CardReverseConfirmRequest(), r -> r.setCardId(CARD))), "CARDREVERSECONFIRM");
        ok(finance.cardReverseInitWithCOS(req(new CardReverseInitalizeRequest(), r -> {
            r.setCardId(CARD); r.setChargeId(chargeId); r.setFee(10000L); r.setTerminalId("520101000001");
        })), "CARDREVERSEINITALIZEWITHCOS");
        ok(finance.cardReverseDebitWithCOS(req(new CardReverseDebitRequest(), r -> {
            r.setCardId(CARD); r.setChargeId(chargeId); r.setFee(10000L); r.setCommand(CMD);
        })), "CARDREVERSEDEBITWITHCOS");
        ok(finance.cardReverseConfirmWithCOS(req(new ReverseConfirmRequest(), r -> {
            r.setChargeId(chargeId); r.setFee(10000L); r.setCosResponse("9000");
        })), "CARDREVERSECONFIRMWITHCOS");
    }

    @Test
    void abnormalRechargeRepairAndNotLoadedAmount() throws Exception {
        // The outlier requests carry only the common fields; the empty lambda sets nothing.
        ok(finance.rechargeOutlierClearData(req(new ForceFixReqeuest(), r -> { })), "RECHARGEOUTLIERCLEARDATA");
        ok(finance.rechargeOutlierContinueCharge(req(new ForceFixReqeuest(), r -> { })), "RECHARGEOUTLIERCONTINUECHARGE");
        ok(finance.chargeNoTrans(req(new ChargeNoTransRequest(), r -> r.setCardId(CARD))), "CHARGENOTRANS");
    }

    @Test
    void accountTopUpAndClose() throws Exception {
        // Tops up the user's account by 20000 with a new charge id, using trade type 1.
        ok(finance.accountCharge(req(new AccountChargeRequest(), r -> {
            r.setUserId("U520101000123"); r.setCardId(CARD); r.setFee(20000L); r.setChargeId(id32()); r.setTradeType(1);
        })), "ACCOUNTCHARGE");
        ok(finance.accountCancel(req(new AccountCancelRequest(), r -> r.setUserId("U520101000123"))), "ACCOUNTCANCEL");
    }

    @Test
    void cardCancellationAndRefund() throws Exception {
        ok(finance.cardCancel(req(new CardCancelRequest(), r -> { r.setCardId(CARD); r.setCardBalance(3200L); })), "CARDCANCEL");
        // One COS cancel request is sent twice: once as a cancel and once as a pre-cancel plate
        // release, each under its own service type.
        CardCancelWithCOSRequest cos = req(new CardCancelWithCOSRequest(), r -> r.setCardId(CARD));
        ok(finance.cardCancelWithCOS(cos), "CARDCANCELWITHCOS");
        ok(finance.cardPrecancelReleasePlate(cos), "CARDCANCELWITHCOSPLATERELEASE");
        // The V2 cancel also carries the card balance and the bank card that receives it.
        ok(finance.cardCancelWithCOSV2(req(new CardCancelWithCOSV2Request(), r -> {
            r.setCardId(CARD); r.setCardBalance(3200L); r.setBankCardId("6222020200112345678");
        })), "CARDCANCELWITHCOSV2");
        ok(finance.cardCancelConfirm(req(new CardCancelConfirmRequest(), r -> r.setCardId(CARD))), "CARDCANCELCONFIRM");
        // The contract cancel carries only card type 22.
        ok(finance.CardCancelContract(req(new CardCancelContractRequest(), r -> r.setCardType(22))), "CARDCANCELCONTRACT");
        // cardReckonFee sends under CANCELREFUNDQUERY; the method name and the service type
        // differ.
        ok(finance.cardReckonFee(req(new CardAccountReckonFeeRequest(), r -> r.setCardId(CARD))), "CANCELREFUNDQUERY");
        ok(finance.refundSuccessUpload(req(new RefundSuccessUploadRequest(), r -> { })), "REFUNDSUCCESSUPLOAD");
    }

    @Test
    void cardReplacement() throws Exception {
        // The old and new card numbers differ only in their last digit, and the balance of 3200
        // moves between them.
        ok(finance.cardReplace(req(new CardReplaceRequest(), r -> {
            r.setOldCardId(CARD); r.setNewCardId("52010101220200012346"); r.setCardBalance(3200L);
        })), "CARDREPLACE");
    }

    @Test
    void creditLimitChange() throws Exception {
        // Changes the card's credit limit to 500000 under a new serial id.
        ok(finance.creditFeeChange(req(new CreditFeeChangeRequest(), r -> {
            r.setSerialId(id32()); r.setCardId(CARD); r.setFee(500000L);
        })), "CREDITFEECHANGE");
    }

    @Test
    void orderChargeAndCorrect() throws Exception {
        // Both order requests carry only the common fields.
        ok(finance.orderCharge(req(new OrderChargeJsonRequest(), r -> { })), "ORDERCHARGE");
        ok(finance.orderCorrect(req(new OrderCorrectJsonRequest(), r -> { })), "ORDERCORRECT");
    }

    @Test
    void cardBalanceMakeUpPayments() throws Exception {
        // The balance query reply must echo the card id.
        assertEquals(CARD, ok(finance.cardBalanceQuery(req(new CardBalanceQueryRequest(), r -> r.setCardId(CARD))),
                "CARDBALANCEQUERY").getCardId());
        // One transaction id links the 1500 payment to its reversal below.
        String transId = id32();
        ok(finance.cardBalancePayment(req(new CardBalancePaymentRequest(), r -> {
            r.setTransId(transId); r.setCardId(CARD); r.setFee(1500L);
        })), "CARDBALANCEPAYMENT");
        ok(finance.cardBalancePaymentDetail(req(new CardBalancePaymentDetailRequest(), r -> r.setCardId(CARD))),
                "CARDBALANCEPAYMENTDETAIL");
        ok(finance.cardBalanceTransaction(req(new CardBalanceTransactionRequest(), r -> r.setCardId(CARD))),
                "CARDBALANCETRANSACTION");
        // The reversal refers to the payment by transId alone.
        ok(finance.cardBalancePaymentReversal(req(new CardBalancePaymentReversalRequst(), r -> r.setTransId(transId))),
                "CARDBALANCEPAYMENTREVERSAL");
    }

    @Test
    void basicDataQueries() throws Exception {
        ok(inquery.userInfoQuery(req(new UserInfoQueryRequest(), r -> r.setUserId("U520101000123"))), "USERINFOQUERY");
        ok(inquery.cardInfoQuery(req(new CardInfoQueryRequest(), r -> r.setCardId(CARD))), "CARDINFOQUERY");
        // Query by vehicle id, built as the plate plus "_0".
        ok(inquery.vehicleInfoQuery(req(new VehicleInfoQueryRequest(), r -> r.setVehicleId(PLATE + "_0"))), "VEHICLEINFOQUERY");
        ok(inquery.obuInfoQuery(req(new OBUInfoQueryRequest(), r -> r.setObuId(OBU))), "OBUINFOQUERY");
        ok(inquery.cardAndObuQuery(req(new CardAndObuQueryRequest(), r -> r.setVehicleId(PLATE + "_0"))), "CARDANDOBUQUERY");
        // Queries by phone number; the expected type is written as the client sends it.
        ok(inquery.customerInfoQuery(req(new CustomerInfoQueryRequest(), r -> r.setCustomerTel("13985012345"))),
                "CUSTOMERINFOQUERRY");
        // The blacklist query reply must echo the card id.
        assertEquals(CARD, ok(inquery.cardBlackQuery(req(new CardBlackQueryRequest(), r -> r.setCardId(CARD))),
                "CARDBLACKQUERY").getCardId());
    }

    @Test
    void tradeAndClearingQueries() throws Exception {
        ok(inquery.accountTradesQuery(req(new AccountTradesQueryRequest(), r -> {
            // Requests page 1 of size 20 for a window from a fixed start up to NOW.
            r.setCardId(CARD); r.setStartTime("2024-01-01T00:00:00"); r.setEndTime(NOW); r.setPageNo(1); r.setPageSize(20);
        })), "ACCOUNTTRADESQUERY");
        ok(inquery.cardReckonListQuery(req(new CardReckonListQueryRequest(), r -> { r.setPageNo(1); r.setPageSize(20); })),
                "CARDRECKONLISTQUERY");
        ok(inquery.firstTransactionQuery(req(new FirstTransactionQueryRequest(), r -> r.setCardId(CARD))),
                "FIRSTTRANSACTIONQUERY");
    }

    @Test
    void writeCardResultConfirmSetsCosTypeAndCardFileParse() throws Exception {
        String cosRecordId = id32();
        // One confirm request is sent four times, and all four go under CARDORDERCONFIRM. Each
        // client method sets its own cosType on the request before sending, and the asserts read
        // it back: 1 for apply, 2 for info change, 4 for OBU binding, 9 for cancel.
        CardOrderConfirmRequest confirm = req(new CardOrderConfirmRequest(), r -> {
            r.setCardId(CARD); r.setCommand(CMD); r.setResponse("9000"); r.setCosRecordId(cosRecordId);
        });
        // The apply confirm reply must echo the command.
        assertEquals(CMD, ok(inquery.applyCardOrderConfirm(confirm), "CARDORDERCONFIRM").getCommand());
        assertEquals(1, confirm.getCosType());
        ok(inquery.cardInfoChangeConfirm(confirm), "CARDORDERCONFIRM");
        assertEquals(2, confirm.getCosType());
        ok(inquery.obuBindingCardOrderConfirm(confirm), "CARDORDERCONFIRM");
        assertEquals(4, confirm.getCosType());
        // The cancel confirm reply must echo the COS record id.
        assertEquals(cosRecordId, ok(inquery.cancelCardOrderConfirm(confirm), "CARDORDERCONFIRM").getCosRecordId());
        assertEquals(9, confirm.getCosType());
        // The content to parse is a fixed hex prefix followed by the card number.
        ok(inquery.cardInfoResolve(req(new CardInfoResolveRequest(), r -> r.setFile0015Content("C9CFBAA3" + CARD))),
                "CARDINFORESOLVE");
    }

    @Test
    void storedCardPendingRefund() throws Exception {
        // Looks up a replaced card's leftover balance by card, plate and plate color 0.
        ok(inquery.supplyCardBalanceQuery(req(new SupplyCardBalanceQueryRequest(), r -> {
            r.setCardId(CARD); r.setVehiclePlate(PLATE); r.setVehiclePlateColor(0);
        })), "SUPPLYCARDBALANCEQUERY");
        // The confirm refers to the record by a new 32-character id.
        ok(inquery.supplyCardBalanceConfirm(req(new SupplyCardBalanceConfirmRequest(), r -> r.setSupplyChargeId(id32()))),
                "SUPPLYCARDBALANCECONFIRM");
    }

    @Test
    void syncLog() throws Exception {
        // The sync time is NOW.
        ok(inquery.uVCOInfoSyncDataLog(req(new UVCOInfoSyncDataLogRequest(), r -> r.setSyncTime(NOW))), "UVCOINFOSYNCDATELOG");
    }

    @Test
    void ministryPlatformQueries() throws Exception {
        // These methods send under DASP-prefixed types; the client method names drop the prefix.
        ok(inquery.cardQuery(req(new DaspCardInfoQueryCommRequest(), r -> r.setCardId(CARD))), "DASPCARDINFOQUERY");
        ok(inquery.obuQuery(req(new DaspObuInfoQueryCommRequest(), r -> r.setObuId(OBU))), "DASPOBUINFOQUERY");
        ok(inquery.listQuery(req(new DaspVehicleListQueryCommRequest(), r -> r.setCustomerId("C5201010001"))),
                "DASPVEHICLELISTQUERY");
        ok(inquery.userQuery(req(new DaspUserInfoQueryCommRequest(), r -> r.setCustomerId("C5201010001"))),
                "DASPUSERINFOQUERY");
        ok(inquery.vehicleQuery(req(new DaspVehicleInfoQueryCommRequest(), r -> r.setVehicleId(PLATE + "_0"))),
                "DASPVEHICLEINFOQUERY");
        // Counts orders in a window from a fixed start up to NOW.
        ok(inquery.orderCountQuery(req(new DaspOrderCountQueryRequest(), r -> {
            r.setStartTime("2024-01-01T00:00:00"); r.setEndTime(NOW);
        })), "DASPORDERCOUNTQUERY");
    }

    @Test
    void obuStatusAndInfoChange() throws Exception {
        // One status-2 request is sent twice: with the blacklist upload and under the NOBLACK type
        // without it.
        OBUStatusChangeRequest status = req(new OBUStatusChangeRequest(), r -> { r.setObuId(OBU); r.setStatus(2); });
        ok(maintenance.obuStatusChange(status), "OBUSTATUSCHANGE");
        ok(maintenance.obuStatusChangeNoBlackUpload(status), "OBUSTATUSCHANGENOBLACK");
        ok(maintenance.obuInfoChange(req(new OBUInfoChangeRequest(), r -> {
            r.setObuId(OBU); r.setVehicleId(PLATE + "_0"); r.setUserId("U520101000123");
        })), "OBUINFOCHANGE");
    }

    @Test
    void cardMaintenance() throws Exception {
        ok(maintenance.cardStatusChange(req(new CardStatusChangeRequest(), r -> { r.setCardId(CARD); r.setStatus(2); })),
                "CARDSTATUSCHANGE");
        ok(maintenance.cardInfoChange(req(new CardInfoChangeRequest(), r -> { r.setCardId(CARD); r.setVehicleId(PLATE + "_0"); })),
                "CARDINFOCHANGE");
        // cardInfoChange is overloaded by request type. The apply request, left with only the
        // common fields, sends under CARDINFOCHANGEAPPLYBYCOS, and the confirm request sends under
        // CARDINFOCHANGECONFIRMBYCOS. cardInfoChangeV2 appends V2 to either type.
        CardInfoChangeApplyByCosRequest apply = req(new CardInfoChangeApplyByCosRequest(), r -> { });
        ok(maintenance.cardInfoChange(apply), "CARDINFOCHANGEAPPLYBYCOS");
        ok(maintenance.cardInfoChangeV2(apply), "CARDINFOCHANGEAPPLYBYCOSV2");
        CardInfoChangeConfirmByCosRequest confirm = req(new CardInfoChangeConfirmByCosRequest(), r -> {
            r.setCardId(CARD); r.setCosRecordId(id32()); r.setVehiclePlate(PLATE);
        });
        ok(maintenance.cardInfoChange(confirm), "CARDINFOCHANGECONFIRMBYCOS");
        ok(maintenance.cardInfoChangeV2(confirm), "CARDINFOCHANGECONFIRMBYCOSV2");
        // cardUnblock sends under CARDUNBLOCKPIN, with a command and PIN type "1".
        ok(maintenance.cardUnblock(req(new CardUnblockRequest(), r -> { r.setCommand(CMD); r.setPinType("1"); })), "CARDUNBLOCKPIN");
        // Moves the card to package 3.
        ok(maintenance.cardPackge(req(new CardPackageChangeRequest(), r -> { r.setCardId(CARD); r.setPackageNum(3); })),
                "CARDPACKAGECHANGE");
        ok(maintenance.virtualCardCancel(req(new VirtualCardCancelRequest(), r -> r.setVehicleId(PLATE + "_0"))),
                "VIRTUALCARDCANCEL");
    }

    @Test
    void vehicleOwnerChange() throws Exception {
        // Moves the vehicle to another user id.
        ok(maintenance.vehicleInfoChange(req(new VehicleInfoChangeRequest(), r -> {
            r.setVehicleId(PLATE + "_0"); r.setUserId("U520101000124");
        })), "VEHICLEINFOCHANGE");
    }

    @Test
    void blacklistAndStaffUpload() throws Exception {
        // The card and OBU blacklist uploads both use type 1 and status 1.
        ok(maintenance.CardBlackListUpload(req(new CardBlackListUploadRequest(), r -> {
            r.setCardId(CARD); r.setType(1); r.setStatus(1);
        })), "CARDBLACKLISTUPLOADSUBMIT");
        ok(maintenance.ObuBlackListUpload(req(new ObuBlackListUploadRequest(), r -> {
            r.setObuId(OBU); r.setType(1); r.setStatus(1);
        })), "OBUBLACKLISTUPLOADSUBMIT");
        ok(maintenance.StaffSubmit(req(new StaffSubmitRequest(), r -> {
            // Submits a staff member of the hall with operation 1. The hall id is the same value
            // as the channelId.
            r.setHallId("5201010600404020009"); r.setId("op101"); r.setName("张三"); r.setOperation(1);
        })), "STAFFSUBMIT");
    }

    @Test
    void clearing() throws Exception {
        // Clears 4500 against the card.
        ok(reckon.cardAccountReckon(req(new CardAccountReckonRequest(), r -> { r.setCardId(CARD); r.setReckoncharge(4500L); })),
                "CARDACCOUNTRECKON");
        // An empty batch with count 0 and total 0, sent once under each of the two submit types.
        TrafficRecordSubmitRequest traffic = req(new TrafficRecordSubmitRequest(), r -> {
            r.setTotalCount(0); r.setTotalMoney(0L); r.setTimestamp(NOW);
        });
        ok(reckon.trafficRecordSubmit(traffic), "TRAFFICRECORDSUBMIT");
        ok(reckon.trafficRecordSubmitNew(traffic), "TRAFFICRECORDSUBMITNEW");
        ok(reckon.TransSerialException(req(new TransSerialExceptionRequest(), r -> {
            // This date is written with dashes, unlike the yyyy-MM-dd'T'HH:mm:ss times elsewhere
            // in this test.
            r.setHandleDate("2024-06-01"); r.setSerialType(SettlementSerialType.INPROVINCE);
        })), "TRANSSERIALEXCEPTION");
        // Sends a list holding one new serial number.
        ok(reckon.TransSerialNo(req(new TransSerialNoRequest(), r -> r.setSerialNos(List.of(id32())))), "TRANSSERIALNO");
    }

    @Test
    void cardAndObuIssuance() throws Exception {
        ok(release.cardApply(req(new CardApplyRequest(), r -> {
            r.setCardId(CARD); r.setCardType(22); r.setVehicleId(PLATE + "_0"); r.setUserId("U520101000123");
        })), "CARDAPPLY");
        // The card confirm reply must echo the card id.
        assertEquals(CARD, ok(release.cardConfirm(req(new CardConfirmRequest(), r -> {
            r.setCardId(CARD); r.setPackageNum(1);
        })), "CARDCONFIRM").getCardId());
        ok(release.obuApply(req(new OBUApplyRequest(), r -> { r.setObuId(OBU); r.setVehicleId(PLATE + "_0"); })), "OBUAPPLY");
        // The OBU confirm reply must echo the OBU id.
        assertEquals(OBU, ok(release.obuConfirm(req(new OBUConfirmRequest(), r -> r.setObuId(OBU))), "OBUCONFIRM").getObuId());
        ok(release.installApply(req(new InstallApplyRequest(), r -> { r.setObuId(OBU); r.setVehicleId(PLATE + "_0"); })),
                "INSTALLAPPLY");
        ok(release.installConfirm(req(new InstallConfirmRequest(), r -> { r.setObuId(OBU); r.setInstallStatus(1); })),
                "INSTALLCONFIRM");
        // The binding request carries the card and OBU issued above; its type is CARDOBUBINDING,
        // without APPLY.
        ok(release.cardObuBindingApply(req(new CardObuBindingApplyRequest(), r -> { r.setCardId(CARD); r.setObuId(OBU); })),
                "CARDOBUBINDING");
    }

    @Test
    void userAndVehicleSubmit() throws Exception {
        // These requests skip req, so their common fields are unset; the tests still expect status
        // 1.
        ok(release.userInfoSubmitV2(new UserInfoSubmitRequest()), "USERINFOSUBMITV2");
        ok(release.userInfoSubmitV3(new UserInfoSubmitRequest()), "USERINFOSUBMITV3");
        ok(release.vehicleInfoSubmitV2(new VehicleInfoSubmitRequest()), "VEHICLEINFOSUBMITV2");
        ok(release.vehicleInfoSubmitV3(new VehicleInfoSubmitV3Request()), "VEHICLEINFOSUBMITV3");
    }

    @Test
    void icbcRechargeAndMicropaymentPush() throws Exception {
        // The inner record is built directly, and only the outer request gets the common fields.
        SendRechargeICBCDataReq recharge = new SendRechargeICBCDataReq();
        recharge.setRechargeId(id32());
        recharge.setCardId(CARD);
        recharge.setPaidAmount(10000L);
        ok(release.sendRechargeICBCData(req(new SendRechargeICBCDataRequest(),
                r -> r.setSendRechargeICBCDataReqs(List.of(recharge)))), "SENDRECHARGEICBCDATA");
        // Sends an empty list of micropayment details.
        ok(release.micropayment(req(new MicropaymentRequest(), r -> r.setMicroPayMentDetails(List.of()))), "MICROPAYMENT");
    }

    @Test
    void stock() throws Exception {
        // The same 19-digit value as the channelId serves as the service hall id.
        String hall = "5201010600404020009";
        // The card range runs from 12345 to 12444. That is 99 apart, so 100 cards inclusive, which
        // matches storageNum.
        ok(storage.cardInBound(req(new CardInBoundRequest(), r -> {
            r.setServiceHallId(hall); r.setStartId(CARD); r.setEndId("52010101220200012444"); r.setStorageNum(100);
        })), "CARDINBOUND");
        // The OBU range runs from 12345678 to 12345777, again 100 inclusive.
        ok(storage.obuInBound(req(new OBUInBoundRequest(), r -> {
            r.setServiceHallId(hall); r.setStartId(OBU); r.setEndId("5201010112345777"); r.setStorageNum(100);
        })), "OBUINBOUND");
        // Picks 10 from batch "B202406".
        ok(storage.picking(req(new PickingRequest(), r -> { r.setBatchId("B202406"); r.setStorageNum(10); })), "PICKING");
        ok(storage.recovery(req(new RecoveryRequest(), r -> { })), "RECOVERY");
        // Moves 10 items between the two halls.
        ok(storage.scheduling(req(new ScheDulingRequest(), r -> {
            r.setServiceHallId(hall); r.setOutServiceHallId("5201010600404020010"); r.setStorageNum(10);
        })), "SCHEDULING");
        ok(storage.storageQuery(req(new StorageQueryRequest(), r -> r.setServerHallId(hall))), "STRORAGEQUERY");
        ok(storage.inventoryCheck(req(new InventoryCheckRequest(), r -> { r.setType(1); r.setCardId(CARD); })), "INVENTORYCHECK");
    }

    @Test
    void plateCheck() throws Exception {
        // The same plate check, with plate color 0, goes through both validation beans.
        PlateCheckRequest plate = req(new PlateCheckRequest(), r -> { r.setVehiclePlate(PLATE); r.setVehicleColor(0); });
        ok(validation.plateCheck(plate), "PLATECHECK");
        ok(validationV2.plateCheckV2(plate), "PLATECHECKV2");
    }

    @Test
    void refusedTypeHttpErrorAndClosedPortFail() throws Exception {
        // A client built the way RechargeOutlierDataManagerImpl builds one, pointed at a path that
        // refuses CARDCHARGECONFIRM: the refusal comes back parsed, not thrown.
        CardChargeConfirmRequest confirm = req(new CardChargeConfirmRequest(), r -> r.setChargeId(id32()));
        // Built directly from a base URL instead of the injected bean. The confirm goes to the
        // inquery path, which answers with a status-2 reply.
        CardChargeConfirmResponse refused = new FinanceBinServiceImpl("http://127.0.0.1/dsi/app/common/inquery")
                .cardChargeConfirm(confirm);
        assertEquals(2, refused.getStatus());
        // The message names the request file, whose name begins with the type followed by "_REQ_".
        assertTrue(refused.getMessage().contains("CARDCHARGECONFIRM_REQ_"), refused.getMessage());
        // A reply other than HTTP 200 (no such service path) is an ApiRequestException.
        assertThrows(ApiRequestException.class,
                () -> new FinanceBinServiceImpl("http://127.0.0.1/dsi/app/common/none").cardChargeConfirm(confirm));
        // Binds port 0 to get a free ephemeral port, then closes the socket at once so nothing
        // listens there.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Connecting to the closed port fails, and the failure reaches the caller as an
        // IOException from the client call.
        assertThrows(IOException.class, () -> new FinanceBinServiceImpl("http://127.0.0.1:" + port
                + "/dsi/app/common/finance").cardChargeConfirm(confirm));
    }
}

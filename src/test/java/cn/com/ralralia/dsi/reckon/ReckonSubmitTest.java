/*
 * Integration tests for five reckon managers: in-province gantry and clearing submits, traffic
 * records, exception serials and serial numbers. Each submit test builds a request, compares the
 * trade ids returned as repeats, then reads the stored rows back by query by example through find.
 * The per-file statistics row is read through statistics. Trades timed at the last second of 2019
 * are returned as repeats on the first submit and not stored. A second submit of the same request
 * returns every id and leaves a statistics row with a receive count of 0. Traffic records go to an
 * old and a new table, and the old one is queried around the end of 2019.
 */
package cn.com.ralralia.dsi.reckon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.reckon.InETCTUProvinceSubmitManager;
import cn.com.ralralia.dsi.manager.reckon.NewInProvinceSubmitManager;
import cn.com.ralralia.dsi.manager.reckon.TrafficRecordManager;
import cn.com.ralralia.dsi.manager.reckon.TransSerialExceptionManager;
import cn.com.ralralia.dsi.manager.reckon.TransSerialNoManager;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.InProvinceSubmitGantryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.NewInProvinceSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.PipeLineGantryInfo;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.PipeLineInfoNew;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordModel;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialExceptionRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialNoRequest;
import cn.com.ralralia.qtk.entity.FileInprovinceDetailClearing;
import cn.com.ralralia.qtk.entity.FileInprovinceDetailGantry;
import cn.com.ralralia.qtk.entity.StatisticsClearingDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetailNew;
import cn.com.ralralia.qtk.entity.TransSerialException;
import cn.com.ralralia.qtk.entity.TransSerialNo;
import cn.com.ralralia.qtk.entity.dict.SettlementSerialType;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailClearingRepo;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailGantryRepo;
import cn.com.ralralia.qtk.repo.jpa.StatisticsClearingDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailNewRepo;
import cn.com.ralralia.qtk.repo.jpa.TransSerialExceptionRepo;
import cn.com.ralralia.qtk.repo.jpa.TransSerialNoRepo;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Example;
import org.springframework.data.jpa.repository.JpaRepository;

/**
 * In-province gantry and clearing trades, traffic records, exception serials and serial
 * numbers.
 */
@SpringBootTest(classes = DsiApplication.class)
class ReckonSubmitTest {

    @Autowired
    private InETCTUProvinceSubmitManager gantryManager;
    @Autowired
    private NewInProvinceSubmitManager clearingManager;
    @Autowired
    private TrafficRecordManager trafficRecordManager;
    @Autowired
    private TransSerialExceptionManager transSerialExceptionManager;
    @Autowired
    private TransSerialNoManager transSerialNoManager;
    @Autowired
    private FileInprovinceDetailGantryRepo gantryRepo;
    @Autowired
    private FileInprovinceDetailClearingRepo clearingRepo;
    @Autowired
    private StatisticsClearingDetailRepo statisticsClearingRepo;
    @Autowired
    private TrafficRecordDetailNewRepo trafficRecordNewRepo;
    @Autowired
    private TransSerialExceptionRepo transSerialExceptionRepo;
    @Autowired
    private TransSerialNoRepo transSerialNoRepo;

    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Query by example for any of the repos keyed by Long, matching on the fields set on the
     * probe.
     */
    private <T> List<T> find(JpaRepository<T, Long> repo, T probe) {
        return repo.findAll(Example.of(probe));
    }

    /**
     * Returns the first statistics row of fileName and throws IndexOutOfBoundsException when the
     * manager wrote none.
     */
    private StatisticsClearingDetail statistics(String fileName) {
        StatisticsClearingDetail probe = new StatisticsClearingDetail();
        probe.setFileName(fileName);
        return find(statisticsClearingRepo, probe).get(0);
    }

    /**
     * Each gantry trade has a fee of 200, so stored money is 200 times the stored count.
     */
    private static PipeLineGantryInfo gantryTrade(String tradeId, String transTime) {
        PipeLineGantryInfo t = new PipeLineGantryInfo();
        t.setTradeId(tradeId);
        t.setTransTime(transTime);
        t.setFee(200L);
        t.setObuSN("OBU1");
        return t;
    }

    @Test
    void gantryTradesAreStoredOnceAndRepeatsReturned() {
        InProvinceSubmitGantryRequest request = new InProvinceSubmitGantryRequest();
        request.setTotalCount(3);
        request.setTotalMoney(600L);
        // G1 appears twice with the same time and G0 is timed at the end of 2019, so only one of
        // the three trades is new.
        request.setTransList(List.of(gantryTrade("G1" + run, "2024-05-01T10:00:00"),
                gantryTrade("G1" + run, "2024-05-01T10:00:00"), gantryTrade("G0" + run, "2019-12-31T23:59:59")));

        // The second G1 and G0 come back in request order: one is a repeat within the request, the
        // other is the 2019 trade.
        assertEquals(List.of("G1" + run, "G0" + run), gantryManager.inETCTUProvinceSubmit("ip1" + run, request));

        FileInprovinceDetailGantry probe = new FileInprovinceDetailGantry();
        probe.setTradeId("G1" + run);
        FileInprovinceDetailGantry stored = find(gantryRepo, probe).get(0);
        assertEquals("ip1" + run, stored.getFileName());
        // Only one trade is stored, so the statistics row holds 1 and 200 rather than the request
        // totals of 3 and 600.
        assertEquals(1, statistics("ip1" + run).getReceiveCount());
        assertEquals(200L, statistics("ip1" + run).getReceiveMoney());
        // A second submit finds the stored trade and stores nothing.
        assertEquals(List.of("G1" + run, "G0" + run), gantryManager.inETCTUProvinceSubmit("ip2" + run, request));
        assertEquals(1, find(gantryRepo, probe).size());
        // The second submit still writes a statistics row for ip2, with a receive count of 0.
        assertEquals(0, statistics("ip2" + run).getReceiveCount());
    }

    /**
     * The card id is "5201" plus the list number, so each trade has its own card.
     */
    private static PipeLineInfoNew clearingTrade(String listNo, String exTime) {
        PipeLineInfoNew t = new PipeLineInfoNew();
        t.setListNo(listNo);
        t.setCardId("5201" + listNo);
        t.setEnTime("2024-05-01 09:00:00");
        t.setExTime(exTime);
        t.setFee(300L);
        return t;
    }

    @Test
    void clearingTradesAreStoredUnpaidAndRepeatsReturned() {
        NewInProvinceSubmitRequest request = new NewInProvinceSubmitRequest();
        request.setTotalCount(2);
        request.setTotalMoney(600L);
        request.setTransList(List.of(clearingTrade("L1" + run, "2024-05-01 10:00:00"),
                clearingTrade("L0" + run, "2019-12-31 23:59:59")));

        // The third argument is 1. Only L0, timed at the end of 2019, is returned, so L1 is
        // stored.
        assertEquals(List.of("L0" + run), clearingManager.newInProvinceSubmit("F1" + run, request, 1));

        FileInprovinceDetailClearing probe = new FileInprovinceDetailClearing();
        probe.setExSerialID("L1" + run);
        FileInprovinceDetailClearing stored = find(clearingRepo, probe).get(0);
        assertEquals("未付款", stored.getStatus());
        // The unique identifier joins cardId, enTime, exTime and fee with no separators:
        // 5201L1+run, then 2024-05-01 09:00:00, then 2024-05-01 10:00:00, then 300.
        assertEquals("5201L1" + run + "2024-05-01 09:00:002024-05-01 10:00:00300", stored.getUniqueIdentifier());
        // repeatCount is 1, counting L0.
        assertEquals(1, statistics("F1" + run).getRepeatCount());
        // Resubmitting under F2 returns L1 as well, since it is now stored.
        assertEquals(List.of("L1" + run, "L0" + run), clearingManager.newInProvinceSubmit("F2" + run, request, 1));
        assertEquals(0, statistics("F2" + run).getReceiveCount());
    }

    /**
     * Builds an in-province record. handleDate is a LocalDate, which the new table stores as eight
     * digits.
     */
    private static TrafficRecordModel record(String cardId, String exTime, long fee) {
        TrafficRecordModel m = new TrafficRecordModel();
        m.setCardId(cardId);
        m.setExTime(exTime);
        m.setFee(fee);
        m.setSerialType(SettlementSerialType.INPROVINCE.getCode());
        m.setHandleDate(LocalDate.of(2024, 5, 2));
        return m;
    }

    /**
     * totalCount is set to the number of models; no total money is set.
     */
    private TrafficRecordSubmitRequest records(TrafficRecordModel... models) {
        TrafficRecordSubmitRequest request = new TrafficRecordSubmitRequest();
        request.setTotalCount(models.length);
        request.setTransList(List.of(models));
        return request;
    }

    @Test
    void trafficRecordsAreStoredInTheOldAndTheNewTable() {
        String cardId = "TR" + run;
        trafficRecordManager.receiveTrafficRecord(records(record(cardId, "2024-05-01 10:00:00", 100)), "old" + run);
        TrafficRecordDetail old = trafficRecordManager.listByCardId(cardId).get(0);
        // The old table's tradeNo is cardId, exTime and fee joined by underscores.
        assertEquals(cardId + "_2024-05-01 10:00:00_100", old.getTradeNo());
        assertEquals(SettlementSerialType.INPROVINCE, old.getSerialType());

        // receiveTrafficRecordNew returns an object whose pushStatus is 1 after the store.
        assertEquals(1, trafficRecordManager
                .receiveTrafficRecordNew(records(record(cardId, "2024-05-01 11:00:00", 200)), "new" + run)
                .getPushStatus());
        TrafficRecordDetailNew stored = trafficRecordNewRepo.listByCardId(cardId).get(0);
        assertEquals("20240502", stored.getHandleDate());
        assertEquals("new" + run, stored.getFileName());
    }

    @Test
    void trafficRecordLookupsSplitAtTheEndOf2019() {
        String cardId = "TL" + run;
        // Three records are saved: fee 1 at 2019-06-01 10:00:00, fee 2 at the last second of 2019,
        // and fee 3 at the first second of 2020.
        trafficRecordManager.receiveTrafficRecord(records(record(cardId, "2019-06-01 10:00:00", 1),
                record(cardId, "2019-12-31 23:59:59", 2), record(cardId, "2020-01-01 00:00:00", 3)), "f" + run);

        // listByCardId returns every record, newest exTime first.
        assertEquals(List.of(3L, 2L, 1L), trafficRecordManager.listByCardId(cardId).stream()
                .map(TrafficRecordDetail::getFee).collect(Collectors.toList()));
        // The 20191231 lookup keeps records up to and including the last second of 2019, so fees 1
        // and 2.
        assertEquals(List.of(1L, 2L), fees(trafficRecordManager.listByCardId20191231(cardId)));
        // The after-time lookup drops fee 1, whose time equals the bound, so the comparison is
        // strict.
        assertEquals(List.of(2L, 3L), fees(trafficRecordManager.listByCardIdAfterTime(cardId, "2019-06-01T10:00:00")));
        // Combining the strict lower bound with the end-of-2019 upper bound leaves only fee 2.
        assertEquals(List.of(2L),
                fees(trafficRecordManager.listByCardIdAfterTime20191231(cardId, "2019-06-01T10:00:00")));
    }

    /**
     * Sorts fees ascending so the asserts do not depend on the order the manager returns.
     */
    private static List<Long> fees(List<TrafficRecordDetail> records) {
        return records.stream().map(TrafficRecordDetail::getFee).sorted().collect(Collectors.toList());
    }

    @Test
    void exceptionSerialsAndSerialNumbersAreStored() {
        TransSerialExceptionRequest exception = new TransSerialExceptionRequest();
        exception.setHandleDate("D" + run);
        exception.setSerialType(SettlementSerialType.OUTPROVINCE);
        // The second argument is null here.
        transSerialExceptionManager.transSerialException(exception, null);
        TransSerialException probe = new TransSerialException();
        probe.setHandleDate("D" + run);
        assertEquals(SettlementSerialType.OUTPROVINCE, find(transSerialExceptionRepo, probe).get(0).getSerialType());

        TransSerialNoRequest serials = new TransSerialNoRequest();
        serials.setSerialNos(List.of("S1" + run, "S2" + run));
        transSerialNoManager.transSerialNo(serials, null);
        // Each submitted serial number is stored exactly once.
        for (String serialNo : serials.getSerialNos()) {
            TransSerialNo no = new TransSerialNo();
            no.setTransSerialNo(serialNo);
            assertEquals(1, find(transSerialNoRepo, no).size());
        }
    }
}

/*
 * Integration test that queues bank-sign notices through BankSignDetailManager and reads them back
 * from BankSignDetailRepo. Four calls on one card and one OBU sharing a customer and a saved
 * vehicle each queue one row. Rows are then read back in id order and checked for service type,
 * WAIT_SEND status, vehicle plate, org code and the customer's id number. Ids carry a random run
 * suffix so rows from other runs are not picked up.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.BankSignDetailManager;
import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.OBUInfo;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.BankSignSendType;
import cn.com.ralralia.qtk.entity.dict.BankSignServiceType;
import cn.com.ralralia.qtk.repo.jpa.BankSignDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.VehicleInfoRepo;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Bank-sign notices queued as WAIT_SEND rows.
 */
@SpringBootTest(classes = DsiApplication.class)
class BankSignDetailManagerTest {

    @Autowired
    private BankSignDetailManager bankSign;
    @Autowired
    private BankSignDetailRepo detailRepo;
    @Autowired
    private VehicleInfoRepo vehicleRepo;

    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * Scans the whole table and keeps rows for either id. Sorting by id is what lets the assertion
     * below compare against the order of the save calls.
     */
    private List<BankSignDetail> rows(String cardId, String obuId) {
        return detailRepo.findAll().stream()
                .filter(d -> cardId.equals(d.getCardId()) || obuId.equals(d.getObuId()))
                .sorted(Comparator.comparing(BankSignDetail::getId)).collect(Collectors.toList());
    }

    @Test
    void cardObuAndServiceNoticesAreQueuedWaitSend() {
        CustomerInfo customer = new CustomerInfo();
        customer.setCustomerIdNum("ID" + run);
        customer.setCustomerIdType(101);
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.setVehicleId("W2V" + run);
        // The plate takes only the first five characters of the run, for example "贵A1f3a9".
        vehicle.setVehiclePlate("贵A" + run.substring(0, 5));
        vehicle.setVehiclePlateColor(0);
        // Saved so the plate can still be found by vehicle id once the card's vehicle reference is
        // cleared below. The customer is never saved.
        vehicleRepo.save(vehicle);

        CardInfo card = new CardInfo();
        card.setCardId("W2C" + run);
        card.setCardType(22);
        // This agency id is expected back as the org code of the card's row.
        card.setAgencyId("52010102028");
        card.setAccountId("52010188001");
        card.setCustomer(customer);
        card.setVehicle(vehicle);
        OBUInfo obu = new OBUInfo();
        obu.setObuId("W2O" + run);
        // Its leading characters equal the card's agency id, so the card and OBU rows are expected
        // to share one org code.
        obu.setRegisteredChannelId("5201010202801010001");
        obu.setCustomer(customer);
        obu.setVehicle(vehicle);

        // The order of these four calls fixes the expected order of service types: card, OBU, OBU
        // active, then the service notice.
        bankSign.saveBankSignCard(card);
        bankSign.saveBankSignObu(obu);
        bankSign.saveObuActive(obu);
        // Without a loaded vehicle the plate is read by the card's vehicle id.
        card.setVehicle(null);
        card.setVehicleId(vehicle.getVehicleId());
        bankSign.saveServiceNotify(card, BankSignServiceType.OPEN_CARD_NOTIFY);

        List<BankSignDetail> rows = rows(card.getCardId(), obu.getObuId());
        // OPEN_CARD_NOTIFY appears twice, once from saveBankSignCard and once from
        // saveServiceNotify.
        assertEquals(List.of(BankSignServiceType.OPEN_CARD_NOTIFY, BankSignServiceType.OPEN_OBU_NOTIFY,
                BankSignServiceType.OBU_ACTIVE_NOTIFY, BankSignServiceType.OPEN_CARD_NOTIFY),
                rows.stream().map(BankSignDetail::getServiceType).collect(Collectors.toList()));
        // Every row, including the last one reached only through the vehicle id, must carry the
        // saved vehicle's plate and WAIT_SEND.
        rows.forEach(r -> {
            assertEquals(BankSignSendType.WAIT_SEND, r.getSendStatus());
            assertEquals(vehicle.getVehiclePlate(), r.getVehiclePlate());
        });
        assertEquals("52010102028", rows.get(0).getOrgCode());
        // The user id number is taken from the customer on the card.
        assertEquals("ID" + run, rows.get(0).getUserIdNum());
        // The OBU's org code is the first 11 characters of its registering channel.
        assertEquals("52010102028", rows.get(1).getOrgCode());
    }
}

/*
 * Reads a customer's cards to report card statuses and to build user-data updates. isExistCard
 * returns the status of every card except those cancelled with or without the card.
 * builderUpdateUserData makes one UpdateUserData for each card whose status is in the given list,
 * filled from customer, card and vehicle. It then sends them all in one call to JoinPayManager.
 * Each method loads the cards by customer id itself.
 */
package cn.com.ralralia.dsi.manager.basedata;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.entity.UpdateUserData;
import cn.com.ralralia.dsi.manager.joinpay.JoinPayManager;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.CardStatus;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerInfoManagerImpl extends AbstractManager implements CustomerInfoManager {

    @Autowired
    private CardInfoRepo cardInfoRepo;
    @Autowired
    private JoinPayManager joinPayManager;

    @Override
    public List<Integer> isExistCard(CustomerInfo customer) {
        // 有卡注销、无卡注销的卡不再计入
        return cardInfoRepo.findByCustomerId(customer.getCustomerId()).stream()
                .map(CardInfo::getStatus)
                .filter(status -> status != CardStatus.CANCEL_WITH_CARD.getStatusCode()
                        && status != CardStatus.CANCEL_WITHOUT_CARD.getStatusCode())
                .collect(Collectors.toList());
    }

    @Override
    public void builderUpdateUserData(CustomerInfo customer, List<Integer> cardStatus) throws ServiceHandleException {
        List<UpdateUserData> list = new ArrayList<>();
        for (CardInfo card : cardInfoRepo.findByCustomerId(customer.getCustomerId())) {
            // contains uses equals, so duplicate statuses in cardStatus are harmless. An empty
            // cardStatus yields no records, but the send below still runs.
            if (!cardStatus.contains(card.getStatus())) {
                continue;
            }
            UpdateUserData data = new UpdateUserData();
            data.setCardId(card.getCardId());
            data.setUserType(customer.getCustomerType());
            data.setUserName(customer.getCustomerName());
            data.setTel(customer.getTel());
            data.setUserIdType(customer.getCustomerIdType());
            data.setUserIdNum(customer.getCustomerIdNum());
            data.setAddress(customer.getAddress());
            data.setBrand(card.getBrand());
            VehicleInfo vehicle = card.getVehicle();
            // A card without a vehicle still yields a record; its vehicle fields and seats stay
            // null.
            if (vehicle != null) {
                // The explicit null check keeps a missing type as null; String.valueOf on a null
                // object would give the text "null".
                data.setVehicleType(vehicle.getType() == null ? null : String.valueOf(vehicle.getType()));
                data.setPlateNum(vehicle.getVehiclePlate());
                data.setPlateColor(vehicle.getVehiclePlateColor());
                data.setEngineNumber(vehicle.getEngineNum());
                // 客车（类型小于10）上送核定载人数，其余上送核定载质量
                data.setSeats(vehicle.getType() != null && vehicle.getType() < 10
                        ? vehicle.getApprovedCount() : vehicle.getPermittedWeight());
            }
            list.add(data);
        }
        logger.info("客户{}用户数据更新{}条", customer.getCustomerId(), list.size());
        // Called once with the whole list, even when it is empty.
        joinPayManager.joinPayNewUpdateUserDataRequest(list);
    }
}

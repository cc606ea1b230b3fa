/*
 * Builds bank-sign notification records from card or OBU data and persists them with a
 * wait-to-send status. Each builder creates a fresh record and copies identifiers, plus customer
 * ID details and vehicle plate where those objects are present. It then sets a service type: card
 * opening, OBU opening, OBU activation, or a caller-supplied type. The vehicle repository is
 * consulted only by the service-notify path, to find the plate when the card has no vehicle
 * object. Batch saving passes prepared records straight to the repository.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.OBUInfo;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.BankSignSendType;
import cn.com.ralralia.qtk.entity.dict.BankSignServiceType;
import cn.com.ralralia.qtk.repo.jpa.BankSignDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.VehicleInfoRepo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BankSignDetailManagerImpl extends AbstractManager implements BankSignDetailManager {

    @Autowired
    private BankSignDetailRepo bankSignDetailRepo;
    @Autowired
    private VehicleInfoRepo vehRepo;

    @Override
    public void saveBankSignCard(CardInfo cardInfo) {
        // The org code comes from the card's agency id here, unlike the OBU builders, which derive
        // it from the channel id. Create and update times use the same utility but are taken by
        // two separate calls.
        BankSignDetail detail = new BankSignDetail();
        detail.setCardId(cardInfo.getCardId());
        detail.setCardType(cardInfo.getCardType());
        detail.setCreateTime(QTKUtils.getDateString());
        detail.setOrgCode(cardInfo.getAgencyId());
        detail.setSendStatus(BankSignSendType.WAIT_SEND);
        detail.setServiceType(BankSignServiceType.OPEN_CARD_NOTIFY);//开卡
        detail.setUpdateTime(QTKUtils.getDateString());
        // Customer and vehicle are each optional; when one is missing, its fields stay unset and
        // the record is still persisted.
        if (cardInfo.getCustomer() != null) {
            detail.setUserIdNum(cardInfo.getCustomer().getCustomerIdNum());
            detail.setUserIdType(cardInfo.getCustomer().getCustomerIdType());
        }
        if (cardInfo.getVehicle() != null) {
            detail.setVehiclePlate(cardInfo.getVehicle().getVehiclePlate());
            detail.setVehiclePlateColor(cardInfo.getVehicle().getVehiclePlateColor());
        }
        bankSignDetailRepo.persist(detail);
    }


    @Override
    public void saveBankSignObu(OBUInfo info) {
        BankSignDetail detail = new BankSignDetail();
        detail.setCreateTime(QTKUtils.getDateString());
        // The org code is the first 11 characters of the registered channel id, so that id must be
        // non-null and at least 11 characters long or substring throws. Unlike the card path, no
        // card fields and no update time are set.
        detail.setOrgCode(info.getRegisteredChannelId().substring(0, 11));
        // ## 用户车辆
        if (info.getVehicle() != null) {
            detail.setVehiclePlate(info.getVehicle().getVehiclePlate());
            detail.setVehiclePlateColor(info.getVehicle().getVehiclePlateColor());
        }
        if (info.getCustomer() != null) {
            detail.setUserIdNum(info.getCustomer().getCustomerIdNum());
            detail.setUserIdType(info.getCustomer().getCustomerIdType());
        }
        detail.setObuId(info.getObuId());
        detail.setSendStatus(BankSignSendType.WAIT_SEND);
        detail.setServiceType(BankSignServiceType.OPEN_OBU_NOTIFY);//开obu
        bankSignDetailRepo.persist(detail);
    }


    @Override
    public void saveObuActive(OBUInfo info) {
        BankSignDetail detail = new BankSignDetail();

        detail.setCreateTime(QTKUtils.getDateString());
        // This has the same layout as saveBankSignObu and differs only in the activation service
        // type. The same 11-character precondition on the channel id applies.
        detail.setOrgCode(info.getRegisteredChannelId().substring(0, 11));

        if (info.getVehicle() != null) {
            detail.setVehiclePlate(info.getVehicle().getVehiclePlate());
            detail.setVehiclePlateColor(info.getVehicle().getVehiclePlateColor());
        }
        if (info.getCustomer() != null) {
            detail.setUserIdNum(info.getCustomer().getCustomerIdNum());
            detail.setUserIdType(info.getCustomer().getCustomerIdType());
        }
        detail.setObuId(info.getObuId());
        detail.setSendStatus(BankSignSendType.WAIT_SEND);
        detail.setServiceType(BankSignServiceType.OBU_ACTIVE_NOTIFY); //激活
        bankSignDetailRepo.persist(detail);
    }


    /**
     * Annotated transactional, so the whole list is handed to the repository within one
     * transaction.
     */
    @Override
    @Transactional
    public void saveAll(List<BankSignDetail> list){
        bankSignDetailRepo.saveAll(list);
    }

    @Override
    @Transactional
    public void saveServiceNotify(CardInfo cardInfo, BankSignServiceType type){
        BankSignDetail detail = new BankSignDetail();
        // Here the org code is taken from the card's account id. The send count is explicitly
        // started at 0, which the other builders leave unset.
        detail.setOrgCode(cardInfo.getAccountId());
    	detail.setCardId(cardInfo.getCardId());
        detail.setCardType(cardInfo.getCardType());
        detail.setCreateTime(QTKUtils.getDateString());
        detail.setSendCount(0);
        detail.setSendStatus(BankSignSendType.WAIT_SEND);
        detail.setServiceType(type);
    	if (cardInfo.getCustomer() != null) {
    		detail.setUserIdNum(cardInfo.getCustomer().getCustomerIdNum());
    		detail.setUserIdType(cardInfo.getCustomer().getCustomerIdType());
    	}
        // When the card carries no vehicle object, the plate is looked up by the card's vehicle
        // id. If that lookup finds nothing, the plate fields stay unset and the record is still
        // saved.
        if (cardInfo.getVehicle() != null) {
            detail.setVehiclePlate(cardInfo.getVehicle().getVehiclePlate());
            detail.setVehiclePlateColor(cardInfo.getVehicle().getVehiclePlateColor());
        }else{
        	VehicleInfo vehicle = vehRepo.findByVehicleId(cardInfo.getVehicleId());
        	if (vehicle != null) {
        		detail.setVehiclePlate(vehicle.getVehiclePlate());
        		detail.setVehiclePlateColor(vehicle.getVehiclePlateColor());
        	}
        }
        bankSignDetailRepo.persist(detail);
    }

}

/*
 * Routes each bank-sign operation to one of two JSON managers, chosen by that operation's field in
 * the agency's version record from findByAgencyId. A null record skips sending in every operation
 * except postCompanyUser. The V1 manager gets only the exact value "V1"; any other value, null
 * included, goes to the V2 manager.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.dict.BankSignSendType;
import cn.com.ralralia.qtk.repo.jpa.BankSignVersionDetailRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BankSignVersionManagerImpl extends AbstractManager implements BankSignVersionManager {

    @Autowired
    private BankSignJsonManager bankSignJsonManagerV1;
    @Autowired
    private BankSignJsonManagerV2 bankSignJsonManagerV2;
    @Autowired
    private BankSignVersionDetailRepo bankSignVersionRepo;

    @Override
    public BankSignVersionDetail findByAgencyId(String agencyId) {
        return bankSignVersionRepo.findByAgencyId(agencyId);
    }

    @Override
    public void checkContract(CardInfo cardInfo, BankSignVersionDetail version) throws ServiceHandleException {
        // Cards of this one hard-coded agency are never checked.
        if ("52010188037".equals(cardInfo.getAgencyId())) { //该机构不发
            return;
        }
        if (version == null) {  //未返回不发
            return;
        }
        if (cardInfo.getCardType() != 1) {  //卡类型不为1不发
            return;
        }
        // Only "V1" and "V2" match exactly; any other value, null included, falls through to the
        // V3 check.
        if ("V1".equals(version.getCheckContract())) {
            bankSignJsonManagerV1.checkContract(cardInfo, version);
        } else if ("V2".equals(version.getCheckContract())) {
            // The V2 and V3 checks take the customer as a separate argument, so a card without one
            // is skipped silently.
            if (cardInfo.getCustomer() == null)
                return;
            bankSignJsonManagerV2.checkContractV2(cardInfo, cardInfo.getCustomer(), version);
        } else {
            if (cardInfo.getCustomer() == null)
                return;
            bankSignJsonManagerV2.checkContractV3(cardInfo, cardInfo.getCustomer(), version);
        }
    }

    @Override
    public BankSignDetail openNotify(BankSignDetail bsd, BankSignVersionDetail version) {
        // Send counts 0 to 3 proceed; above that the record returns unchanged. Because this runs
        // before the version check, such a record's status is not marked even when no version
        // exists.
        if (bsd.getSendCount() > 3) {
            return bsd;
        }
        if (null == version) { // 没有版本配置，不通知
            bsd.setSendStatus(BankSignSendType.SEND_NOT_REQUIRED);
            return bsd;
        }
        // Unlike the null-version case, this skip leaves the send status untouched; card type 201
        // stops here, while 200 goes on to a manager.
        if (bsd.getCardType() > 200) {  // 卡类型大于200不发
            return bsd;
        }
        if ("V1".equals(version.getOpenNotify())) {
            return bankSignJsonManagerV1.openNotify(bsd, version);
        } else {
            return bankSignJsonManagerV2.openNotifyV2(bsd, version);
        }
    }

    @Override
    public void changeCard(CardInfo cardInfo, String oldCardId, BankSignVersionDetail version) throws ServiceHandleException {
        if (version == null) {  //未返回不发
            return;
        }
        if ("V1".equals(version.getChangeCard())) {
            bankSignJsonManagerV1.changeCard(cardInfo,oldCardId,version);
        }else{
            bankSignJsonManagerV2.changeCardV2(cardInfo,oldCardId,version);
        }
    }

    @Override
    public BankSignDetail openOBUNotify(BankSignDetail bsd, BankSignVersionDetail version) {
        if (bsd.getSendCount() > 3) {
            return bsd;
        }
        if (null == version) { // 没有版本配置，不通知
            bsd.setSendStatus(BankSignSendType.SEND_NOT_REQUIRED);
            return bsd;
        }
        // Same retry limit and null-version rule as openNotify, but with no card-type filter.
        if ("V1".equals(version.getOpenObuNotify())) {
            return bankSignJsonManagerV1.openOBUNotify(bsd, version);
        } else {
            return bankSignJsonManagerV2.openOBUNotifyV2(bsd, version);
        }
    }

    @Override
    public void postCompanyUser(String id, CustomerInfo customer, Integer type, BankSignVersionDetail version) throws ServiceHandleException {
            // Always uses the V2 manager and never checks version for null.
            bankSignJsonManagerV2.postCompanyInfo(id, customer, type, version);
    }
}

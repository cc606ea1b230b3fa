/*
 * Declares channel operations keyed by a BankSignVersionDetail: a plate contract check, opening,
 * card-change and OBU notices, and posting customer and card details. findByAgencyId returns a
 * BankSignVersionDetail from an agency id. Here the check and the post return nothing, and report
 * failure only through ServiceHandleException.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;

public interface BankSignVersionManager {

    // 中台接口，校验车牌是否开户
    void checkContract(CardInfo cardInfo, BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException;

    // 中台接口，开户通知
    BankSignDetail openNotify(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail);

    // 中台接口，换卡通知
    void changeCard(CardInfo cardInfo, String newCardId, BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException;

    // 中台接口，激活OBU
    BankSignDetail openOBUNotify(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail);

    // 中台接口，通知客户与绑卡信息
    void postCompanyUser(String cardId, CustomerInfo customerInfo, Integer source, BankSignVersionDetail bankSignVersionDetail)
            throws ServiceHandleException;

    BankSignVersionDetail findByAgencyId(String agencyId);
}

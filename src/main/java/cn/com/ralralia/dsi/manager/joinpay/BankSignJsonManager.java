/*
 * Declares the first-version calls to a signing channel: a generic send, a plate contract check,
 * an account-opening notice, a card change and two OBU notices. Every method takes the
 * BankSignVersionDetail that holds the channel's configuration.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonRequest;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonResponse;
import cn.com.ralralia.dsi.model.joinpay.CheckContractResponse;
import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;

/**
 * openOBUNotify and obuActiveNotify share the same comment and signature. They are separate calls,
 * and their implementations send different request data.
 */
public interface BankSignJsonManager {
    /**
     * The class passed as t is what the reply is parsed into, so callers cast the result to that
     * type. isConclude asks for the reply's data section to be cut before parsing.
     */
    BankSignJsonResponse sendBankSign(BankSignJsonRequest request, Class<? extends BankSignJsonResponse> t, boolean isConclude,
            BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException;

    // 校验车牌是否开户
    CheckContractResponse checkContract(CardInfo cardInfo, BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException;

    // 开户通知
    BankSignDetail openNotify(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail);

    // 换卡通知
    void changeCard(CardInfo cardInfo, String newCardId, BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException;

    // 激活OBU
    BankSignDetail openOBUNotify(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail);

    // 激活OBU
    BankSignDetail obuActiveNotify(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail);
}

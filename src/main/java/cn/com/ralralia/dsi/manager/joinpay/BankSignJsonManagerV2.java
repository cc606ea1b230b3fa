/*
 * Declares the second-version calls to a signing channel. Besides a generic send, it covers two
 * plate contract checks that return different response versions and also take the customer,
 * opening, card-change and OBU notices, and fetching a file over FTP. It also covers querying a
 * customer's fund balance, paying out an amount to a card and bank, and posting customer and card
 * details. Every method except fileTransfer takes the BankSignVersionDetail of the target channel.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonRequestV2;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonResponseV2;
import cn.com.ralralia.dsi.model.joinpay.CheckContractResponseV2;
import cn.com.ralralia.dsi.model.joinpay.CheckContractResponseV3;
import cn.com.ralralia.dsi.model.joinpay.LoanFinanceResponse;
import cn.com.ralralia.dsi.model.joinpay.PostCompanyResponse;
import cn.com.ralralia.dsi.model.joinpay.QueryFinanceBalanceResponse;
import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;

/**
 * This mirrors BankSignJsonManager with V2 request and response types. It adds a CustomerInfo
 * parameter to the plate checks, plus finance, FTP and file-transfer operations.
 */
public interface BankSignJsonManagerV2 {
    /**
     * The last parameter is the channel configuration whose URL receives the request. isConclude
     * asks for the data section of the reply to be removed before parsing.
     */
    BankSignJsonResponseV2 sendBankSignV2(BankSignJsonRequestV2 bankSignRequest, Class<? extends BankSignJsonResponseV2> t,
            boolean isConclude, BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException;

    // 校验车牌是否开户
    CheckContractResponseV2 checkContractV2(CardInfo cardInfo, CustomerInfo customerInfo, BankSignVersionDetail bankSignVersionDetail)
            throws ServiceHandleException;

    // 校验车牌是否开户
    CheckContractResponseV3 checkContractV3(CardInfo cardInfo, CustomerInfo customerInfo, BankSignVersionDetail bankSignVersionDetail)
            throws ServiceHandleException;

    // 开户通知
    BankSignDetail openNotifyV2(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail);

    // 换卡通知
    void changeCardV2(CardInfo cardInfo, String newCardId, BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException;

    // 激活OBU
    BankSignDetail openOBUNotifyV2(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail);

    // 从FTP获取文件
    void getFtpFile(String fileDirectory, String fileCode, Integer source, String date, BankSignVersionDetail bankSignVersionDetail)
            throws ServiceHandleException;

    // 资金查询接口
    QueryFinanceBalanceResponse queryFinanceBal(CustomerInfo customerInfo, BankSignVersionDetail bankSignVersionDetail)
            throws ServiceHandleException;

    // 资金拨付
    LoanFinanceResponse loanFinance(CustomerInfo customerInfo, String cardId, String bankId, Double amount,
            BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException;

    // 中台接口，通知客户与绑卡信息
    PostCompanyResponse postCompanyInfo(String cardId, CustomerInfo customerInfo, Integer source, BankSignVersionDetail bankSignVersionDetail)
            throws ServiceHandleException;

    // 通道文件上传
    void fileTransfer();

}

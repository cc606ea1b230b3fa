package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.dsi.model.cardbalance.CardBalancePaymentDetailRequest;
import cn.com.ralralia.dsi.model.cardbalance.CardBalancePaymentDetailResponse;
import cn.com.ralralia.dsi.model.cardbalance.CardBalancePaymentRequest;
import cn.com.ralralia.dsi.model.cardbalance.CardBalancePaymentResponse;
import cn.com.ralralia.dsi.model.cardbalance.CardBalancePaymentReversalRequst;
import cn.com.ralralia.dsi.model.cardbalance.CardBalancePaymentReversalResponse;
import cn.com.ralralia.dsi.model.cardbalance.CardBalanceQueryRequest;
import cn.com.ralralia.dsi.model.cardbalance.CardBalanceQueryResponse;
import cn.com.ralralia.dsi.model.cardbalance.CardBalanceTransactionRequest;
import cn.com.ralralia.dsi.model.cardbalance.CardBalanceTransactionResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.AccountCancelRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.AccountCancelResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.AccountChargeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.AccountChargeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardCancelConfirmRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardCancelContractRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardCancelContractResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardCancelRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardCancelResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardCancelWithCOSRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardCancelWithCOSResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardCancelWithCOSV2Request;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeApplyRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeApplyResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeByCOSRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeByCOSResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeCheckRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeCheckResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeConfirmByCOSRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeConfirmByCOSResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeConfirmRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeConfirmResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeFixRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeFixResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReplaceRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReplaceResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReverseApplyRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReverseApplyResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReverseConfirmRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReverseConfirmResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReverseDebitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReverseDebitResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReverseInitalizeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardReverseInitalizeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.ChargeNoTransRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.ChargeNoTransResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.ForceFixReqeuest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.ForceFixResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderChargeJsonRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderChargeJsonResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderCorrectJsonRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderCorrectJsonResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.ReverseConfirmRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.ReverseConfirmResponse;
import cn.com.ralralia.dsi.model.comm.protocol.fincharge.CardAccountReckonFeeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.fincharge.CardAccountReckonFeeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.fincharge.CreditFeeChangeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.fincharge.CreditFeeChangeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.fincharge.RefundSuccessUploadRequest;
import cn.com.ralralia.dsi.model.comm.protocol.fincharge.RefundSuccessUploadResponse;

import java.io.IOException;

/**
 * 财务接口
 */
public interface FinanceBinService {

    /**
     * 充值一发接口
     *
     * @param request
     * @return
     * @throws IOException
     * @throws ApiRequestException
     */
    CardChargeApplyResponse cardChargeApply(CardChargeApplyRequest request) throws IOException, ApiRequestException;

    /**
     * 异常清账接口
     *
     * @param request
     * @return
     * @throws IOException
     */
    ForceFixResponse rechargeOutlierClearData(ForceFixReqeuest request) throws IOException, ApiRequestException;

    /**
     * 异常继续充值接口
     *
     * @param request
     * @return
     * @throws IOException
     */
    ForceFixResponse rechargeOutlierContinueCharge(ForceFixReqeuest request) throws IOException, ApiRequestException;

    /**
     * 充值确认接口
     *
     * @param request
     * @return
     */
    CardChargeConfirmResponse cardChargeConfirm(CardChargeConfirmRequest request) throws IOException, ApiRequestException;

    /**
     * 账户注销接口
     *
     * @param request
     * @return
     */
    AccountCancelResponse accountCancel(AccountCancelRequest request) throws IOException, ApiRequestException;

    /**
     * 账户充值接口
     *
     * @param request
     * @return
     */
    AccountChargeResponse accountCharge(AccountChargeRequest request) throws IOException, ApiRequestException;

    /**
     * 冲正申请接口
     *
     * @param request
     * @return
     */
    CardReverseApplyResponse cardReverseApply(CardReverseApplyRequest request) throws IOException, ApiRequestException;

    /**
     * 冲正扣款完成通知
     *
     * @param request
     * @return
     */
    CardReverseConfirmResponse cardReverseConfirm(CardReverseConfirmRequest request) throws IOException, ApiRequestException;

    /**
     * 卡注销接口
     *
     * @param request
     * @return
     */
    CardCancelResponse cardCancel(CardCancelRequest request) throws IOException, ApiRequestException;

    /**
     * 一发接口，不下发MAC2
     * @param request
     * @return
     * @throws IOException
     */
    CardChargeCheckResponse cardChargeCheck(CardChargeCheckRequest request) throws IOException, ApiRequestException;

    /**
     * 一发接口V2，不下发mac2
     * @param request
     * @return
     * @throws IOException
     */
    CardChargeCheckResponse cardChargeCheckV2(CardChargeCheckRequest request) throws IOException, ApiRequestException;

    /**
     * 一发接口COS
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardChargeByCOSResponse cardChargeByCOS(CardChargeByCOSRequest request) throws IOException, ApiRequestException;

    /**
     * 一发接口COS V2
     * @param request
     * @return
     * @throws IOException
     * @throws ApiRequestException
     */
    CardChargeByCOSResponse cardChargeByCOSV2(CardChargeByCOSRequest request) throws IOException, ApiRequestException;

    /**
     * 二发接口COS
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardChargeConfirmByCOSResponse cardChargeConfirmByCOS(CardChargeConfirmByCOSRequest request) throws IOException, ApiRequestException;

    /**
     * 兜底接口
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardChargeFixResponse cardChargeFixByCOS(CardChargeFixRequest request) throws IOException, ApiRequestException;

    /**
     * 兜底接口V2
     * @param request
     * @return
     * @throws IOException
     * @throws ApiRequestException
     */
    CardChargeFixResponse cardChargeFixByCOSV2(CardChargeFixRequest request) throws IOException, ApiRequestException;


    /**
     * 圈提一发接口COS
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardCancelWithCOSResponse cardCancelWithCOS(CardCancelWithCOSRequest request) throws ApiRequestException, IOException;

    /**
     * 圈提一发接口COS V2
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardCancelWithCOSResponse cardCancelWithCOSV2(CardCancelWithCOSV2Request request) throws ApiRequestException, IOException;

    /**
     * 圈提二发接口
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardCancelResponse cardCancelConfirm(CardCancelConfirmRequest request) throws ApiRequestException, IOException;

    /**
     * 冲正初始化COS
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardReverseInitalizeResponse cardReverseInitWithCOS(CardReverseInitalizeRequest request) throws ApiRequestException, IOException;

    /**
     * 冲正扣款COS
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardReverseDebitResponse cardReverseDebitWithCOS(CardReverseDebitRequest request) throws ApiRequestException, IOException;

    /**
     * 冲正完成COS
     *
     * @param request
     * @return
     * @throws IOException
     */
    ReverseConfirmResponse cardReverseConfirmWithCOS(ReverseConfirmRequest request) throws ApiRequestException, IOException;

    /**
     * 补卡
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardReplaceResponse cardReplace(CardReplaceRequest request) throws ApiRequestException, IOException;

    /**
     * 信用额度修改
     *
     * @param request
     * @return
     * @throws IOException
     */
    CreditFeeChangeResponse creditFeeChange(CreditFeeChangeRequest request) throws IOException, ApiRequestException;

    /**
     * 补打交易查询
     *
     * @param request
     * @return
     * @throws IOException
     */
    ChargeNoTransResponse chargeNoTrans(ChargeNoTransRequest request) throws IOException, ApiRequestException;

    /**
     * 预注销解绑车牌
     *
     * @param request
     * @return
     * @throws IOException
     */
    CardCancelWithCOSResponse cardPrecancelReleasePlate(CardCancelWithCOSRequest request) throws IOException, ApiRequestException;

    /**
     * 分账户计费
     * @param request
     * @return
     * @throws IOException
     * @throws ApiRequestException
     */
    CardAccountReckonFeeResponse cardReckonFee(CardAccountReckonFeeRequest request) throws IOException, ApiRequestException;

    /**
     * 退款成功上传
     * @param request
     * @return
     * @throws IOException
     * @throws ApiRequestException
     */
    RefundSuccessUploadResponse refundSuccessUpload(RefundSuccessUploadRequest request) throws IOException, ApiRequestException;

    /**
     * 银联一发接口
     *
     * @param request
     * @return
     * @throws IOException
     * @throws ApiRequestException
     */
    OrderChargeJsonResponse orderCharge(OrderChargeJsonRequest request) throws ApiRequestException, IOException;


    /**
     * 银联兜底接口
     * @param request
     * @return
     * @throws ApiRequestException
     * @throws IOException
     */
    OrderCorrectJsonResponse orderCorrect(OrderCorrectJsonRequest request) throws ApiRequestException, IOException;
    /**
     * 退卡
     * @param request
     * @return
     * @throws ApiRequestException
     * @throws IOException
     */
    CardCancelContractResponse CardCancelContract(CardCancelContractRequest request) throws ApiRequestException, IOException;

    /**
     * 电子余额查询
     * @param request
     * @return
     * @throws ApiRequestException
     * @throws IOException
     */
    CardBalanceQueryResponse cardBalanceQuery(CardBalanceQueryRequest request) throws ApiRequestException, IOException;

    /**
     * 电子余额消费初始化
     * @param request
     * @return
     * @throws ApiRequestException
     * @throws IOException
     */
    CardBalancePaymentResponse cardBalancePayment(CardBalancePaymentRequest request) throws ApiRequestException, IOException;

    /**
     * 电子余额消费初始化详情
     * @param request
     * @return
     * @throws ApiRequestException
     * @throws IOException
     */
    CardBalancePaymentDetailResponse cardBalancePaymentDetail(CardBalancePaymentDetailRequest request) throws ApiRequestException, IOException;

    /**
     * 电子余额消费完成
     * @param request
     * @return
     * @throws ApiRequestException
     * @throws IOException
     */
    CardBalanceTransactionResponse cardBalanceTransaction(CardBalanceTransactionRequest request) throws ApiRequestException, IOException;

    /**
     * 电子余额消费冲正
     * @param request
     * @return
     * @throws ApiRequestException
     * @throws IOException
     */
    CardBalancePaymentReversalResponse cardBalancePaymentReversal(CardBalancePaymentReversalRequst request) throws ApiRequestException, IOException;
}

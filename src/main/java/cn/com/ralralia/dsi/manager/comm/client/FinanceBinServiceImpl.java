/*
 * Gives the program a client for the remote finance service: each public method sends one typed
 * request and returns the reply as the matching response class. Each method builds a file name
 * from a service-type constant, the marker "_REQ_", the string from getTimeMillStr() and ".json",
 * then hands name, request and response class to binPost. binPost turns the request into a file
 * upload carrying authStr, posts it through the inherited filePost, and maps the reply with a
 * Response2Modelhandler. The only state is the service URL given to the superclass at construction
 * and the authStr field, which no method here reassigns, so calls need no order among themselves.
 * IOException and ApiRequestException from the transfer or the remote API are never caught here
 * and reach the caller unchanged.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.AbstractBinCommManager;
import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.common.manager.net.http.binclient.Response2Modelhandler;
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
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkResponse;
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

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service, which is singleton-scoped by default, so one instance and its
 * authStr are shared by every caller and every thread that injects FinanceBinService.
 */
@Service
public class FinanceBinServiceImpl extends AbstractBinCommManager implements FinanceBinService {
	/**
	 * Attached to each outgoing request in binPost, so changing this value changes the credential
	 * sent by every operation in the class at once.
	 */
	private String authStr = "AUTH_STR_PLACEHOLDER";

	/**
	 * Spring resolves the URL from the financeServiceURL property of the commProperties bean when
	 * the bean is created, and the superclass keeps it as the single endpoint that every method
	 * here posts to.
	 */
	public FinanceBinServiceImpl(@Value("#{commProperties.financeServiceURL}") String serviceUrl) {
		super(serviceUrl);
	}

	// Sends the request as a named JSON file and maps the reply onto the given response type
	private <T extends AbstractQtkResponse> T binPost(String fileName, AbstractQtkRequest request, Class<T> c)
			throws IOException, ApiRequestException {
		// setAuthStr is chained on the value toRequest returns, so that value is the object handed
		// to filePost. The type parameter ties the handler to c, so the caller gets an instance of
		// exactly the class it passed, with no cast.
		return super.filePost(request.toRequest(false, fileName, true).setAuthStr(authStr),
				new Response2Modelhandler<T>(c));
	}

	@Override
	public CardChargeApplyResponse cardChargeApply(CardChargeApplyRequest request)
			throws IOException, ApiRequestException {
		// Only the service constant varies between methods; the time string is the sole changing
		// part, so two calls in the same time unit with the same constant produce the same file
		// name. With time string t, this call names its file as the CARDCHARGEAPPLY string
		// followed by "_REQ_" + t + ".json".
		return binPost(QtkServiceType.CARDCHARGEAPPLY + "_REQ_" + getTimeMillStr() + ".json", request,
				CardChargeApplyResponse.class);
	}

	@Override
	public ForceFixResponse rechargeOutlierClearData(ForceFixReqeuest reqeuest) throws IOException, ApiRequestException {
		// Both outlier methods send a ForceFixReqeuest and receive a ForceFixResponse. The server
		// tells them apart only by the service constant in the file name: clear-data here,
		// continue-charge below.
		return binPost(QtkServiceType.RECHARGEOUTLIERCLEARDATA + "_REQ_" + getTimeMillStr() + ".json", reqeuest,
				ForceFixResponse.class);
	}

	@Override
	public ForceFixResponse rechargeOutlierContinueCharge(ForceFixReqeuest reqeuest)
			throws IOException, ApiRequestException {
		return binPost(QtkServiceType.RECHARGEOUTLIERCONTINUECHARGE + "_REQ_" + getTimeMillStr() + ".json", reqeuest,
				ForceFixResponse.class);
	}

	@Override
	public CardChargeConfirmResponse cardChargeConfirm(CardChargeConfirmRequest request)
			throws IOException, ApiRequestException {
		// Confirms a charge through the non-COS path. The COS variants further down use their own
		// request and response types and constants.
		return binPost(QtkServiceType.CARDCHARGECONFIRM + "_REQ_" + getTimeMillStr() + ".json", request,
				CardChargeConfirmResponse.class);
	}

	@Override
	public CardReverseApplyResponse cardReverseApply(CardReverseApplyRequest request)
			throws IOException, ApiRequestException {
		// Reverse apply and reverse confirm form a pair on the non-COS path. Each has its own
		// request and response classes, so results from one cannot be passed to the other without
		// conversion.
		return binPost(QtkServiceType.CARDREVERSEAPPLY + "_REQ_" + getTimeMillStr() + ".json", request,
				CardReverseApplyResponse.class);
	}

	@Override
	public CardReverseConfirmResponse cardReverseConfirm(CardReverseConfirmRequest request)
			throws IOException, ApiRequestException {
		return binPost(QtkServiceType.CARDREVERSECONFIRM + "_REQ_" + getTimeMillStr() + ".json", request,
				CardReverseConfirmResponse.class);
	}

	@Override
	public AccountChargeResponse accountCharge(AccountChargeRequest request)
			throws IOException, ApiRequestException {
		// Account-level charge; unlike the card methods, it passes an AccountChargeRequest, whose
		// toRequest produces the upload.
		return binPost(QtkServiceType.ACCOUNTCHARGE + "_REQ_" + getTimeMillStr() + ".json", request,
				AccountChargeResponse.class);
	}

	@Override
	public AccountCancelResponse accountCancel(AccountCancelRequest request)
			throws IOException, ApiRequestException {
		return binPost(QtkServiceType.ACCOUNTCANCEL + "_REQ_" + getTimeMillStr() + ".json", request,
				AccountCancelResponse.class);
	}

	@Override
	public CardCancelResponse cardCancel(CardCancelRequest request) throws IOException, ApiRequestException {
		// The reply type here is also returned by cardCancelConfirm, so one handler can process
		// the results of both calls.
		return binPost(QtkServiceType.CARDCANCEL + "_REQ_" + getTimeMillStr() + ".json", request,
				CardCancelResponse.class);
	}

	@Override
	public CardChargeCheckResponse cardChargeCheck(CardChargeCheckRequest request)
			throws IOException, ApiRequestException {
		// Despite the plain method name, the constant sent is the COS variant of the charge check.
		// cardChargeCheckV2 uses the same request and response classes and differs only in its
		// constant.
		return binPost(QtkServiceType.CARDCHARGECHECKWITHCOS + "_REQ_" + getTimeMillStr() + ".json", request,
				CardChargeCheckResponse.class);
	}

	@Override
	public CardChargeCheckResponse cardChargeCheckV2(CardChargeCheckRequest request)
			throws IOException, ApiRequestException {
		return binPost(QtkServiceType.CARDCHARGECHECKWITHCOSV2 + "_REQ_" + getTimeMillStr() + ".json", request,
				CardChargeCheckResponse.class);
	}

	@Override
	public CardChargeByCOSResponse cardChargeByCOS(CardChargeByCOSRequest request)
			throws IOException, ApiRequestException {
		// Same request and response classes as cardChargeByCOSV2; the version chosen by the caller
		// shows up only in the service constant in the file name.
		return binPost(QtkServiceType.CARDCHARGEWITHCOS + "_REQ_" + getTimeMillStr() + ".json", request,
				CardChargeByCOSResponse.class);
	}

	@Override
	public CardChargeByCOSResponse cardChargeByCOSV2(CardChargeByCOSRequest request)
			throws IOException, ApiRequestException {
		return binPost(QtkServiceType.CARDCHARGEWITHCOSV2 + "_REQ_" + getTimeMillStr() + ".json", request,
				CardChargeByCOSResponse.class);
	}

	@Override
	public CardChargeConfirmByCOSResponse cardChargeConfirmByCOS(CardChargeConfirmByCOSRequest request)
			throws IOException, ApiRequestException {
		// The COS charge confirm sends and receives its own types, separate from cardChargeConfirm
		// above, so the two confirmations are not interchangeable.
		return binPost(QtkServiceType.CARDCHARGECONFIRMWITHCOS + "_REQ_" + getTimeMillStr() + ".json", request,
				CardChargeConfirmByCOSResponse.class);
	}

	@Override
	public CardChargeFixResponse cardChargeFixByCOS(CardChargeFixRequest request)
			throws IOException, ApiRequestException {

		// The V1 and V2 fix calls share CardChargeFixRequest and CardChargeFixResponse; only the
		// constant differs.
		return binPost(QtkServiceType.CARDCHARGEFIXWITHCOS + "_REQ_" + getTimeMillStr() + ".json", request,
				CardChargeFixResponse.class);
	}

	@Override
	public CardChargeFixResponse cardChargeFixByCOSV2(CardChargeFixRequest request)
			throws IOException, ApiRequestException {
		return binPost(QtkServiceType.CARDCHARGEFIXWITHCOSV2 + "_REQ_" + getTimeMillStr() + ".json", request,
				CardChargeFixResponse.class);
	}

	@Override
	public CardCancelWithCOSResponse cardCancelWithCOS(CardCancelWithCOSRequest request)
			throws ApiRequestException, IOException {
		return binPost(QtkServiceType.CARDCANCELWITHCOS + "_REQ_" + getTimeMillStr() + ".json", 
				request, CardCancelWithCOSResponse.class);
	}

	@Override
	public CardCancelResponse cardCancelConfirm(CardCancelConfirmRequest request)
			throws ApiRequestException, IOException {
		// Takes a confirm-specific request but returns the same CardCancelResponse as cardCancel.
		return binPost(QtkServiceType.CARDCANCELCONFIRM + "_REQ_" + getTimeMillStr() + ".json", 
				request, CardCancelResponse.class);
	}

	@Override
	public CardReverseInitalizeResponse cardReverseInitWithCOS(CardReverseInitalizeRequest request)
			throws ApiRequestException, IOException {
		// The three COS reverse methods (initialise, debit, confirm) each post on their own and
		// share no state here. Any ordering between them has to be kept by the caller and the
		// server.
		return binPost(QtkServiceType.CARDREVERSEINITALIZEWITHCOS + "_REQ_" + getTimeMillStr() + ".json", 
				request, CardReverseInitalizeResponse.class);
	}

	@Override
	public CardReverseDebitResponse cardReverseDebitWithCOS(CardReverseDebitRequest request)
			throws ApiRequestException, IOException {
		return binPost(QtkServiceType.CARDREVERSEDEBITWITHCOS + "_REQ_" + getTimeMillStr() + ".json", 
				request, CardReverseDebitResponse.class);
	}

	@Override
	public ReverseConfirmResponse cardReverseConfirmWithCOS(ReverseConfirmRequest request)
			throws ApiRequestException, IOException {
		// Replies with ReverseConfirmResponse, a type separate from the CardReverseConfirmResponse
		// that the non-COS cardReverseConfirm returns.
		return binPost(QtkServiceType.CARDREVERSECONFIRMWITHCOS + "_REQ_" + getTimeMillStr() + ".json", 
				request, ReverseConfirmResponse.class);
	}

	@Override
	public CardReplaceResponse cardReplace(CardReplaceRequest request)
			throws ApiRequestException, IOException {
		// Card replacement goes through the same binPost path, with its own constant and types.
		return binPost(QtkServiceType.CARDREPLACE + "_REQ_" + getTimeMillStr() + ".json", 
				request, CardReplaceResponse.class);
	}

	@Override
	public CreditFeeChangeResponse creditFeeChange(CreditFeeChangeRequest request)
			throws IOException, ApiRequestException {
		// Credit-fee change uses request and response types from the fincharge package, like
		// cardReckonFee and refundSuccessUpload below.
		return binPost(QtkServiceType.CREDITFEECHANGE + "_REQ_" + getTimeMillStr() + ".json",
				request, CreditFeeChangeResponse.class);
	}

	@Override
	public ChargeNoTransResponse chargeNoTrans(ChargeNoTransRequest request)
			throws IOException, ApiRequestException {
		// The charge-no-trans call follows the same path as every other method: one upload, one
		// mapped reply, no retry.
		return binPost(QtkServiceType.CHARGENOTRANS + "_REQ_" + getTimeMillStr() + ".json",
				request, ChargeNoTransResponse.class);
	}

	@Override
	public CardCancelWithCOSResponse cardPrecancelReleasePlate(CardCancelWithCOSRequest request)
			throws IOException, ApiRequestException {
		// Reuses the request and reply types of cardCancelWithCOS; the plate-release constant is
		// the only thing that distinguishes this operation on the wire.
		return binPost(QtkServiceType.CARDCANCELWITHCOSPLATERELEASE + "_REQ_" + getTimeMillStr() + ".json",
				request, CardCancelWithCOSResponse.class);
	}

	@Override
	public CardAccountReckonFeeResponse cardReckonFee(CardAccountReckonFeeRequest request)
			throws IOException, ApiRequestException {
		// The constant sent is CANCELREFUNDQUERY, so the file name carries that service type while
		// the request and reply classes are the reckon-fee ones.
		return binPost(QtkServiceType.CANCELREFUNDQUERY + "_REQ_" + getTimeMillStr() + ".json",
				request, CardAccountReckonFeeResponse.class);
	}
	@Override
	public RefundSuccessUploadResponse refundSuccessUpload(RefundSuccessUploadRequest request)
			throws IOException, ApiRequestException {
		// Uploads a refund-success record. Any exception from binPost propagates, and nothing here
		// tracks whether an earlier upload already reached the server.
		return binPost(QtkServiceType.REFUNDSUCCESSUPLOAD + "_REQ_" + getTimeMillStr() + ".json",
				request, RefundSuccessUploadResponse.class);
	}

	@Override
	public OrderChargeJsonResponse orderCharge(OrderChargeJsonRequest request) throws ApiRequestException, IOException {
		// Order charge and order correct use JSON-named request and response classes but go
		// through the same file upload as the rest.
		return binPost(QtkServiceType.ORDERCHARGE + "_REQ_" + getTimeMillStr() + ".json",
				request, OrderChargeJsonResponse.class);
	}

	@Override
	public OrderCorrectJsonResponse orderCorrect(OrderCorrectJsonRequest request)
			throws ApiRequestException, IOException {
		return binPost(QtkServiceType.ORDERCORRECT + "_REQ_" + getTimeMillStr() + ".json",
				request, OrderCorrectJsonResponse.class);
	}

	@Override
	public CardCancelContractResponse CardCancelContract(CardCancelContractRequest request)
			throws ApiRequestException, IOException {
		// The method name starts with a capital letter, unlike the others, and callers must use it
		// exactly as declared in FinanceBinService.
		return binPost(QtkServiceType.CARDCANCELCONTRACT + "_REQ_" + getTimeMillStr() + ".json",
				request, CardCancelContractResponse.class);
	}

	@Override
	public CardCancelWithCOSResponse cardCancelWithCOSV2(CardCancelWithCOSV2Request request)
			throws ApiRequestException, IOException {
		// Takes the V2 request class but maps the reply onto the same CardCancelWithCOSResponse as
		// the V1 method, so callers read both versions the same way.
		return binPost(QtkServiceType.CARDCANCELWITHCOSV2 + "_REQ_" + getTimeMillStr() + ".json",
				request, CardCancelWithCOSResponse.class);
	}

	@Override
	public CardBalanceQueryResponse cardBalanceQuery(CardBalanceQueryRequest request)
			throws ApiRequestException, IOException {
		// Balance query; the card-balance methods take their request and response classes from the
		// cardbalance model package rather than the protocol packages.
		return binPost(QtkServiceType.CARDBALANCEQUERY + "_REQ_" + getTimeMillStr() + ".json",
				request, CardBalanceQueryResponse.class);
	}

	@Override
	public CardBalancePaymentResponse cardBalancePayment(CardBalancePaymentRequest request)
			throws ApiRequestException, IOException {
		// Balance payment; a later reversal goes through cardBalancePaymentReversal as a separate
		// request and is not linked to this call here.
		return binPost(QtkServiceType.CARDBALANCEPAYMENT + "_REQ_" + getTimeMillStr() + ".json",
				request, CardBalancePaymentResponse.class);
	}

	@Override
	public CardBalancePaymentDetailResponse cardBalancePaymentDetail(CardBalancePaymentDetailRequest request)
			throws ApiRequestException, IOException {
		// Detail lookup for balance payments, sent with its own service constant.
		return binPost(QtkServiceType.CARDBALANCEPAYMENTDETAIL + "_REQ_" + getTimeMillStr() + ".json",
				request, CardBalancePaymentDetailResponse.class);
	}

	@Override
	public CardBalanceTransactionResponse cardBalanceTransaction(CardBalanceTransactionRequest request)
			throws ApiRequestException, IOException {
		// Balance transaction; like every method here, it blocks until filePost returns or throws.
		return binPost(QtkServiceType.CARDBALANCETRANSACTION + "_REQ_" + getTimeMillStr() + ".json",
				request, CardBalanceTransactionResponse.class);
	}

	@Override
	public CardBalancePaymentReversalResponse cardBalancePaymentReversal(CardBalancePaymentReversalRequst requst)
			throws ApiRequestException, IOException {
		// The request class and parameter name are spelled as declared in the model package and
		// the interface, and must be used exactly that way.
		return binPost(QtkServiceType.CARDBALANCEPAYMENTREVERSAL + "_REQ_" + getTimeMillStr() + ".json",
				requst, CardBalancePaymentReversalResponse.class);
	}
}

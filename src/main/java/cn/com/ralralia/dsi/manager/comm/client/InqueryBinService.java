/*
 * Declares the calls this client makes to one remote inquiry service. Each method takes a single
 * request model and blocks until it returns the matching response model. IOException and
 * ApiRequestException propagate to the caller. In InqueryBinServiceImpl each call becomes a file
 * post named after its own service type. Four order-confirm calls share CardOrderConfirmRequest
 * and are told apart only by the cosType the implementation writes into that request before
 * sending it.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardCancelOrderConfirmResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.AccountTradesQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.AccountTradesQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardAndObuQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardAndObuQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardBlackQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardBlackQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardInfoQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardInfoQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardInfoResolveRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardInfoResolveResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardOrderConfirmRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardOrderConfirmResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardReckonListQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CardReckonListQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CustomerInfoQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.CustomerInfoQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspCardInfoQueryCommRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspCardInfoQueryCommResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspObuInfoQueryCommRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspObuInfoQueryCommResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspOrderCountQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspOrderCountQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspUserInfoQueryCommRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspUserInfoQueryCommResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspVehicleInfoQueryCommRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspVehicleInfoQueryCommResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspVehicleListQueryCommRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.DaspVehicleListQueryCommResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.FirstTransactionQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.FirstTransactionQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.OBUInfoQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.OBUInfoQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.UVCOInfoSyncDataLogRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.UVCOInfoSyncDataLogResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.UserInfoQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.UserInfoQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.VehicleInfoQueryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.VehicleInfoQueryResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.CardObuBindingConfirmResponse;
import cn.com.ralralia.dsi.model.supplycardbalance.SupplyCardBalanceConfirmRequest;
import cn.com.ralralia.dsi.model.supplycardbalance.SupplyCardBalanceConfirmResponse;
import cn.com.ralralia.dsi.model.supplycardbalance.SupplyCardBalanceQueryRequest;
import cn.com.ralralia.dsi.model.supplycardbalance.SupplyCardBalanceQueryResponse;

import java.io.IOException;

/**
 * Every method declares both checked exceptions, so callers must handle or rethrow them, read-only
 * queries included; the Spring bean behind this type is InqueryBinServiceImpl.
 */
public interface InqueryBinService {

	/**
	 * Sent under service type USERINFOQUERY; userQuery further down is a separate call with its
	 * own Dasp request model and service type.
	 */
	UserInfoQueryResponse userInfoQuery(UserInfoQueryRequest userInfoQueryRequest) throws IOException, ApiRequestException;

	/**
	 * Sent under CARDINFOQUERY; cardQuery below is a separate Dasp call with a different request
	 * model.
	 */
	CardInfoQueryResponse cardInfoQuery(CardInfoQueryRequest cardInfoQueryRequest) throws IOException, ApiRequestException;

	/**
	 * Sent under VEHICLEINFOQUERY; vehicleQuery and listQuery below are the Dasp vehicle calls.
	 */
	VehicleInfoQueryResponse vehicleInfoQuery(VehicleInfoQueryRequest vehicleQueryRequest) throws IOException, ApiRequestException;

	CardBlackQueryResponse cardBlackQuery(CardBlackQueryRequest cardBlackQueryRequest) throws IOException, ApiRequestException;

	/**
	 * Sent under OBUINFOQUERY; obuQuery below is the Dasp counterpart with its own request model.
	 */
	OBUInfoQueryResponse obuInfoQuery(OBUInfoQueryRequest oBUInfoQueryRequest) throws IOException, ApiRequestException;

	AccountTradesQueryResponse accountTradesQuery(AccountTradesQueryRequest accountTradesQueryRequest) throws IOException, ApiRequestException;

	CardReckonListQueryResponse cardReckonListQuery(CardReckonListQueryRequest cardReckonListQueryRequest) throws IOException, ApiRequestException;

	/**
	 * The implementation sets cosType to 1 on the caller's request before sending it as
	 * CARDORDERCONFIRM, so the argument is changed by the call.
	 */
	CardOrderConfirmResponse applyCardOrderConfirm(CardOrderConfirmRequest cardOrderConfirmRequest) throws IOException, ApiRequestException;

	/**
	 * Same request type and service type as applyCardOrderConfirm, but cosType becomes 4 and the
	 * reply is parsed as CardObuBindingConfirmResponse.
	 */
	CardObuBindingConfirmResponse obuBindingCardOrderConfirm(CardOrderConfirmRequest cardOrderConfirmRequest) throws IOException, ApiRequestException;
	
	/**
	 * Also sent as CARDORDERCONFIRM; cosType becomes 9 and the reply is parsed as
	 * CardCancelOrderConfirmResponse.
	 */
	CardCancelOrderConfirmResponse cancelCardOrderConfirm(CardOrderConfirmRequest cardOrderConfirmRequest) throws IOException, ApiRequestException;

	/**
	 * Declares ApiRequestException before IOException; the order of a throws clause has no effect
	 * on callers.
	 */
	CardInfoResolveResponse cardInfoResolve(CardInfoResolveRequest cardInfoResolveRequest) throws ApiRequestException, IOException;

	/**
	 * Writes cosType 2 and returns the same response type as applyCardOrderConfirm, so a caller
	 * knows which operation a reply answers only from the method it called.
	 */
	CardOrderConfirmResponse cardInfoChangeConfirm(CardOrderConfirmRequest cardOrderConfirmRequest) throws IOException, ApiRequestException;

	CardAndObuQueryResponse cardAndObuQuery(CardAndObuQueryRequest cardAndObuQueryRequest) throws IOException, ApiRequestException;

	/**
	 * Sent under the service type constant CUSTOMERINFOQUERRY.
	 */
	CustomerInfoQueryResponse customerInfoQuery(CustomerInfoQueryRequest customerRequest) throws ApiRequestException, IOException;

	FirstTransactionQueryResponse firstTransactionQuery(FirstTransactionQueryRequest firstTransactionQueryRequest) throws IOException, ApiRequestException;

	/**
	 * Query and confirm for supply card balance use separate request models and service types;
	 * nothing in this interface enforces calling one before the other.
	 */
	SupplyCardBalanceQueryResponse supplyCardBalanceQuery(SupplyCardBalanceQueryRequest request) throws IOException, ApiRequestException;

	SupplyCardBalanceConfirmResponse supplyCardBalanceConfirm(SupplyCardBalanceConfirmRequest request) throws IOException, ApiRequestException;

	/**
	 * Sent under the service type constant UVCOINFOSYNCDATELOG.
	 */
	UVCOInfoSyncDataLogResponse uVCOInfoSyncDataLog(UVCOInfoSyncDataLogRequest uVCOInfoSyncDataLogRequest) throws IOException, ApiRequestException;

	/**
	 * This and the five methods after it take Dasp request models, and each is sent under its own
	 * DASP service type.
	 */
	DaspCardInfoQueryCommResponse cardQuery(DaspCardInfoQueryCommRequest cardInfoQueryRequest) throws IOException, ApiRequestException;

	DaspObuInfoQueryCommResponse obuQuery(DaspObuInfoQueryCommRequest obuQueryRequest) throws IOException, ApiRequestException;

	DaspVehicleListQueryCommResponse listQuery(DaspVehicleListQueryCommRequest listQueryRequest) throws IOException, ApiRequestException;

	DaspUserInfoQueryCommResponse userQuery(DaspUserInfoQueryCommRequest userQueryRequest) throws IOException, ApiRequestException;

	DaspVehicleInfoQueryCommResponse vehicleQuery(DaspVehicleInfoQueryCommRequest vehicleQueryRequest) throws IOException, ApiRequestException;

	/**
	 * Unlike the other Dasp calls, its request and response class names have no Comm suffix.
	 */
	DaspOrderCountQueryResponse orderCountQuery(DaspOrderCountQueryRequest orderCountQueryRequest) throws IOException, ApiRequestException;

}

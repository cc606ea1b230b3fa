/*
 * Implements InqueryBinService as a Spring bean that passes one URL, read from
 * commProperties.inqueryServiceURL, to its superclass. Each public method builds a file name from
 * a QtkServiceType constant, the literal _REQ_, a string from the inherited getTimeMillStr and the
 * suffix .json. It then hands that name and the request to binPost. binPost converts the request,
 * attaches the auth string and posts it through the inherited filePost. A Response2Modelhandler
 * parses the reply into the class the caller named. The four card-order confirm methods share
 * CARDORDERCONFIRM and differ only in the cosType they write into the request and in the response
 * class.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.AbstractBinCommManager;
import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.common.manager.net.http.binclient.Response2Modelhandler;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkResponse;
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

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class InqueryBinServiceImpl extends AbstractBinCommManager implements
		InqueryBinService {
	/**
	 * Attached to every outgoing request in binPost; it is private and nothing in this class
	 * reassigns it, so all calls carry the same value.
	 */
	private String authStr = "<AUTH_STR>";

	/**
	 * The Spring expression reads inqueryServiceURL from the commProperties bean; handing it to
	 * the superclass constructor is the only setup this class does.
	 */
	public InqueryBinServiceImpl(@Value("#{commProperties.inqueryServiceURL}") String url) {
		super(url);
	}

	/**
	 * Shared path for every public method. toRequest builds the outgoing form with the given file
	 * name, and setAuthStr adds authStr; its return value is what gets posted. filePost sends it
	 * with a Response2Modelhandler for class c, so the reply comes back typed as T. The bound on T
	 * allows only AbstractQtkResponse subclasses. Nothing here catches, so IOException and
	 * ApiRequestException from any step reach the caller unchanged.
	 */
	private <T extends AbstractQtkResponse> T binPost(String fileName, AbstractQtkRequest request, Class<T> c) throws IOException, ApiRequestException {
		return super.filePost(request.toRequest(false, fileName, true).setAuthStr(authStr), new Response2Modelhandler<T>(c));
	}

	@Override
	public UserInfoQueryResponse userInfoQuery(UserInfoQueryRequest userInfoQueryRequest) throws IOException, ApiRequestException {
		// The name has the form constant + _REQ_ + time string + .json; concatenation uses the
		// constant's string form, so changing how QtkServiceType prints changes every file name
		// sent.
		String fileName = QtkServiceType.USERINFOQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, userInfoQueryRequest, UserInfoQueryResponse.class);
	}

	@Override
	public CardInfoQueryResponse cardInfoQuery(CardInfoQueryRequest cardInfoQueryRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.CARDINFOQUERY + "_REQ_" + getTimeMillStr() + ".json";
		// The response class passed here decides which model Response2Modelhandler builds; it must
		// match the reply this service type returns.
		return binPost(fileName, cardInfoQueryRequest, CardInfoQueryResponse.class);
	}

	@Override
	public VehicleInfoQueryResponse vehicleInfoQuery(VehicleInfoQueryRequest vehicleQueryRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.VEHICLEINFOQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, vehicleQueryRequest, VehicleInfoQueryResponse.class);
	}

	@Override
	public CardBlackQueryResponse cardBlackQuery(CardBlackQueryRequest cardBlackQueryRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.CARDBLACKQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, cardBlackQueryRequest, CardBlackQueryResponse.class);
	}

	@Override
	public OBUInfoQueryResponse obuInfoQuery(OBUInfoQueryRequest oBUInfoQueryRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.OBUINFOQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, oBUInfoQueryRequest, OBUInfoQueryResponse.class);
	}

	@Override
	public AccountTradesQueryResponse accountTradesQuery(AccountTradesQueryRequest accountTradesQueryRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.ACCOUNTTRADESQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, accountTradesQueryRequest, AccountTradesQueryResponse.class);
	}

	@Override
	public CardOrderConfirmResponse applyCardOrderConfirm(CardOrderConfirmRequest cardOrderConfirmRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.CARDORDERCONFIRM + "_REQ_" + getTimeMillStr() + ".json";
		// The request is changed in place, not copied: after the call the caller's object still
		// holds cosType 1, and reusing it with another confirm method overwrites that value.
		cardOrderConfirmRequest.setCosType(1);
		return binPost(fileName, cardOrderConfirmRequest, CardOrderConfirmResponse.class);
	}

	@Override
	public CardOrderConfirmResponse cardInfoChangeConfirm(CardOrderConfirmRequest cardOrderConfirmRequest) throws IOException, ApiRequestException {
		// Same file-name prefix as applyCardOrderConfirm; only the cosType written next tells the
		// two requests apart.
		String fileName = QtkServiceType.CARDORDERCONFIRM + "_REQ_" + getTimeMillStr() + ".json";
		// cosType 2 here, against 1 in applyCardOrderConfirm; both parse the reply as
		// CardOrderConfirmResponse.
		cardOrderConfirmRequest.setCosType(2);
		return binPost(fileName, cardOrderConfirmRequest, CardOrderConfirmResponse.class);
	}

	@Override
	public CardObuBindingConfirmResponse obuBindingCardOrderConfirm(CardOrderConfirmRequest cardOrderConfirmRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.CARDORDERCONFIRM + "_REQ_" + getTimeMillStr() + ".json";
		// cosType 4; unlike the two methods above, the reply is parsed as
		// CardObuBindingConfirmResponse.
		cardOrderConfirmRequest.setCosType(4);
		return binPost(fileName, cardOrderConfirmRequest, CardObuBindingConfirmResponse.class);
	}

	@Override
	public CardCancelOrderConfirmResponse cancelCardOrderConfirm(CardOrderConfirmRequest cardOrderConfirmRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.CARDORDERCONFIRM + "_REQ_" + getTimeMillStr() + ".json";
		// cosType 9 with CardCancelOrderConfirmResponse as the reply model; like the others, it
		// overwrites whatever cosType the caller set.
		cardOrderConfirmRequest.setCosType(9);
		return binPost(fileName, cardOrderConfirmRequest, CardCancelOrderConfirmResponse.class);
	}

	@Override
	public CardReckonListQueryResponse cardReckonListQuery(CardReckonListQueryRequest cardReckonListQueryRequest) throws IOException, ApiRequestException {
		// Same pattern as above, with the CARDRECKONLISTQUERY service type naming the file.
		String fileName = QtkServiceType.CARDRECKONLISTQUERY + "_REQ_" + getTimeMillStr()+  ".json";
		return binPost(fileName, cardReckonListQueryRequest, CardReckonListQueryResponse.class);
	}

	@Override
	public CardInfoResolveResponse cardInfoResolve(CardInfoResolveRequest cardInfoResolveRequest) throws ApiRequestException, IOException {
		// Declared with ApiRequestException first, which does not change behaviour; the body
		// follows the shared pattern with CARDINFORESOLVE.
		String fileName = QtkServiceType.CARDINFORESOLVE + "_REQ_" + getTimeMillStr()+  ".json";
		return binPost(fileName, cardInfoResolveRequest, CardInfoResolveResponse.class);
	}

	@Override
	public CustomerInfoQueryResponse customerInfoQuery(CustomerInfoQueryRequest customerRequest) throws ApiRequestException, IOException {
		// The file prefix comes from the constant CUSTOMERINFOQUERRY as it stands in
		// QtkServiceType.
		String fileName = QtkServiceType.CUSTOMERINFOQUERRY + "_REQ_" + getTimeMillStr()+  ".json";
		return binPost(fileName, customerRequest, CustomerInfoQueryResponse.class);
	}

	@Override
	public CardAndObuQueryResponse cardAndObuQuery(CardAndObuQueryRequest cardAndObuQueryRequest) throws IOException, ApiRequestException {
		// Card and OBU are queried together in one post under CARDANDOBUQUERY, with a single
		// combined response model.
		String fileName = QtkServiceType.CARDANDOBUQUERY + "_REQ_" + getTimeMillStr()+  ".json";
		return binPost(fileName, cardAndObuQueryRequest, CardAndObuQueryResponse.class);
	}

	@Override
	public FirstTransactionQueryResponse firstTransactionQuery(FirstTransactionQueryRequest firstTransactionQueryRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.FIRSTTRANSACTIONQUERY + "_REQ_" + getTimeMillStr()+  ".json";
		return binPost(fileName, firstTransactionQueryRequest, FirstTransactionQueryResponse.class);
	}

	@Override
	public SupplyCardBalanceQueryResponse supplyCardBalanceQuery(SupplyCardBalanceQueryRequest supplyCardBalanceQueryRequest) throws IOException, ApiRequestException {
		// Balance query and confirm post under separate service types; this class keeps nothing
		// between the two calls, so any link between them travels in the request models.
		String fileName = QtkServiceType.SUPPLYCARDBALANCEQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, supplyCardBalanceQueryRequest, SupplyCardBalanceQueryResponse.class);
	}

	@Override
	public SupplyCardBalanceConfirmResponse supplyCardBalanceConfirm(SupplyCardBalanceConfirmRequest supplyCardBalanceConfirmRequest) throws IOException, ApiRequestException {
		// Sent under SUPPLYCARDBALANCECONFIRM; like every method here it performs one post and
		// returns the parsed reply.
		String fileName = QtkServiceType.SUPPLYCARDBALANCECONFIRM + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, supplyCardBalanceConfirmRequest, SupplyCardBalanceConfirmResponse.class);
	}

	@Override
	public UVCOInfoSyncDataLogResponse uVCOInfoSyncDataLog(UVCOInfoSyncDataLogRequest uVCOInfoSyncDataLogRequest) throws IOException, ApiRequestException {
		// File prefix taken from the constant UVCOINFOSYNCDATELOG.
		String fileName = QtkServiceType.UVCOINFOSYNCDATELOG + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, uVCOInfoSyncDataLogRequest, UVCOInfoSyncDataLogResponse.class);
	}

	@Override
	public DaspCardInfoQueryCommResponse cardQuery(DaspCardInfoQueryCommRequest cardInfoQueryRequest) throws IOException, ApiRequestException {
		// This and the next five methods use the DASP service types and Dasp request models, but
		// follow the same binPost path as the methods above.
		String fileName = QtkServiceType.DASPCARDINFOQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, cardInfoQueryRequest, DaspCardInfoQueryCommResponse.class);
	}

	@Override
	public DaspObuInfoQueryCommResponse obuQuery(DaspObuInfoQueryCommRequest obuQueryRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.DASPOBUINFOQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, obuQueryRequest, DaspObuInfoQueryCommResponse.class);
	}

	@Override
	public DaspVehicleListQueryCommResponse listQuery(DaspVehicleListQueryCommRequest listQueryRequest) throws IOException, ApiRequestException {
		// The Dasp vehicle list and single-vehicle queries post under separate service types,
		// DASPVEHICLELISTQUERY and DASPVEHICLEINFOQUERY.
		String fileName = QtkServiceType.DASPVEHICLELISTQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, listQueryRequest, DaspVehicleListQueryCommResponse.class);
	}

	@Override
	public DaspUserInfoQueryCommResponse userQuery(DaspUserInfoQueryCommRequest userQueryRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.DASPUSERINFOQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, userQueryRequest, DaspUserInfoQueryCommResponse.class);
	}

	@Override
	public DaspVehicleInfoQueryCommResponse vehicleQuery(DaspVehicleInfoQueryCommRequest vehicleQueryRequest) throws IOException, ApiRequestException {
		String fileName = QtkServiceType.DASPVEHICLEINFOQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, vehicleQueryRequest, DaspVehicleInfoQueryCommResponse.class);
	}

	@Override
	public DaspOrderCountQueryResponse orderCountQuery(DaspOrderCountQueryRequest orderCountQueryRequest) throws IOException, ApiRequestException {
		// Last of the Dasp group; its response class is the only one in the group without the Comm
		// suffix.
		String fileName = QtkServiceType.DASPORDERCOUNTQUERY + "_REQ_" + getTimeMillStr() + ".json";
		return binPost(fileName, orderCountQueryRequest, DaspOrderCountQueryResponse.class);
	}

}

/*
 * Implements the maintenance operations as a Spring service built on the inherited filePost of
 * AbstractBinCommManager. Each public method builds a file name from a QtkServiceType constant,
 * the literal "_REQ_", the string from getTimeMillStr() and ".json". It passes that name, the
 * request and the expected response class to the private binPost helper. binPost converts the
 * request with toRequest, attaches authStr, and lets a Response2Modelhandler decode the reply into
 * the typed response. The constructor sets the service URL and soTimeout, and no method changes
 * them afterwards.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.AbstractBinCommManager;
import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.common.manager.net.http.binclient.Response2Modelhandler;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardBlackListUploadRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardBlackListUploadResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardInfoChangeApplyByCosRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardInfoChangeApplyByCosResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardInfoChangeConfirmByCosRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardInfoChangeConfirmByCosResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardInfoChangeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardInfoChangeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardPackageChangeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardPackageChangeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardStatusChangeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardStatusChangeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardUnblockRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.CardUnblockResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.OBUInfoChangeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.OBUInfoChangeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.OBUStatusChangeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.OBUStatusChangeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.ObuBlackListUploadRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.ObuBlackListUploadResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.VehicleInfoChangeRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.VehicleInfoChangeResponse;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.VirtualCardCancelRequest;
import cn.com.ralralia.dsi.model.comm.protocol.maintenance.VirtualCardCancelResponse;
import cn.com.ralralia.dsi.model.common.basedata.StaffSubmitRequest;
import cn.com.ralralia.dsi.model.common.basedata.StaffSubmitResponse;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean, so it can be injected wherever MaintenanceBinService is required.
 * Spring supplies the URL through the only constructor.
 */
@Service
public class MaintenanceBinServiceImpl extends AbstractBinCommManager implements MaintenanceBinService {
	/**
	 * Attached to every outgoing request in binPost. It is only read and never reassigned, so all
	 * calls carry the same value.
	 */
	private String authStr = "AUTH_STR_PLACEHOLDER";

	/**
	 * The URL comes from a SpEL expression that reads the maintenanceServiceURL property of the
	 * bean named commProperties. It is resolved when Spring creates this service.
	 */
	public MaintenanceBinServiceImpl(@Value("#{commProperties.maintenanceServiceURL}") String serviceURL) {
		// The base class receives the URL first, because Java requires the super call before any
		// other statement in a constructor.
		super(serviceURL);
		// Sets the inherited soTimeout to 15*1000 = 15000 for this client only.
		// ReckonBinServiceImpl leaves the base class value untouched.
		soTimeout = 15*1000;
	}

	/**
	 * Every public method calls this helper. request.toRequest(false, fileName, true) builds the
	 * outgoing message under fileName. setAuthStr adds authStr and returns the message, which is
	 * passed straight on. filePost then sends it, and a Response2Modelhandler built for
	 * responseClass maps the reply to T. T is bounded by AbstractQtkResponse, so only protocol
	 * response classes can be asked for. IOException and ApiRequestException pass through to the
	 * caller unchanged.
	 */
	private <T extends AbstractQtkResponse> T binPost(String fileName, AbstractQtkRequest request, Class<T> responseClass) throws IOException, ApiRequestException {

		// The explicit type argument ties filePost's return type to the handler's type, so the
		// caller needs no cast.
		return super.<T>filePost(request.toRequest(false, fileName, true).setAuthStr(authStr), new Response2Modelhandler<T>(responseClass));
	}

	@Override
	public OBUStatusChangeResponse obuStatusChange(OBUStatusChangeRequest request) throws IOException, ApiRequestException {
		// The name here is the OBUSTATUSCHANGE constant, then "_REQ_", the current time string and
		// ".json". Every other method follows this pattern with its own constant.
		return binPost(QtkServiceType.OBUSTATUSCHANGE + "_REQ_" + getTimeMillStr() + ".json", request, OBUStatusChangeResponse.class);
	}

	@Override
	public OBUStatusChangeResponse obuStatusChangeNoBlackUpload(OBUStatusChangeRequest request) throws IOException, ApiRequestException {
		// Only the OBUSTATUSCHANGENOBLACK constant in the file name distinguishes this call from
		// obuStatusChange. The request and response classes are the same.
		return binPost(QtkServiceType.OBUSTATUSCHANGENOBLACK + "_REQ_" + getTimeMillStr() + ".json", request, OBUStatusChangeResponse.class);
	}

	@Override
	public OBUInfoChangeResponse obuInfoChange(OBUInfoChangeRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.OBUINFOCHANGE + "_REQ_" + getTimeMillStr() + ".json", request, OBUInfoChangeResponse.class);
	}

	@Override
	public CardStatusChangeResponse cardStatusChange(CardStatusChangeRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.CARDSTATUSCHANGE + "_REQ_" + getTimeMillStr() + ".json", request, CardStatusChangeResponse.class);
	}

	@Override
	public CardInfoChangeResponse cardInfoChange(CardInfoChangeRequest request) throws IOException, ApiRequestException {
		// Each of the three cardInfoChange overloads sends its own service type and decodes its
		// own response class. The compile-time type of the request therefore decides which
		// operation runs.
		return binPost(QtkServiceType.CARDINFOCHANGE + "_REQ_" + getTimeMillStr() + ".json", request, CardInfoChangeResponse.class);
	}

	@Override
	public CardInfoChangeApplyByCosResponse cardInfoChange(CardInfoChangeApplyByCosRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.CARDINFOCHANGEAPPLYBYCOS + "_REQ_" + getTimeMillStr() + ".json", request, CardInfoChangeApplyByCosResponse.class);
	}

	@Override
	public CardInfoChangeConfirmByCosResponse cardInfoChange(CardInfoChangeConfirmByCosRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.CARDINFOCHANGECONFIRMBYCOS + "_REQ_" + getTimeMillStr() + ".json", request, CardInfoChangeConfirmByCosResponse.class);
	}

	@Override
	public CardInfoChangeApplyByCosResponse cardInfoChangeV2(CardInfoChangeApplyByCosRequest request) throws IOException, ApiRequestException {
		// The V2 overloads send the constants ending in V2 but decode into the same response
		// classes as the unversioned apply and confirm calls.
		return binPost(QtkServiceType.CARDINFOCHANGEAPPLYBYCOSV2 + "_REQ_" + getTimeMillStr() + ".json", request, CardInfoChangeApplyByCosResponse.class);
	}

	@Override
	public CardInfoChangeConfirmByCosResponse cardInfoChangeV2(CardInfoChangeConfirmByCosRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.CARDINFOCHANGECONFIRMBYCOSV2 + "_REQ_" + getTimeMillStr() + ".json", request, CardInfoChangeConfirmByCosResponse.class);
	}

	@Override
	public CardUnblockResponse cardUnblock(CardUnblockRequest request) throws IOException, ApiRequestException {
		// The unblock operation is sent under the CARDUNBLOCKPIN service type.
		return binPost(QtkServiceType.CARDUNBLOCKPIN + "_REQ_" + getTimeMillStr() + ".json", request, CardUnblockResponse.class);
	}

	@Override
	public CardPackageChangeResponse cardPackge(CardPackageChangeRequest request) throws ApiRequestException, IOException {
		return binPost(QtkServiceType.CARDPACKAGECHANGE + "_REQ_" + getTimeMillStr() + ".json", request, CardPackageChangeResponse.class);
	}

	@Override
	public CardBlackListUploadResponse CardBlackListUpload(CardBlackListUploadRequest request) throws ApiRequestException, IOException {
		// Posted under CARDBLACKLISTUPLOADSUBMIT; the OBU counterpart below uses
		// OBUBLACKLISTUPLOADSUBMIT.
		return binPost(QtkServiceType.CARDBLACKLISTUPLOADSUBMIT + "_REQ_" + getTimeMillStr() + ".json",request, CardBlackListUploadResponse.class);
	}

	@Override
	public ObuBlackListUploadResponse ObuBlackListUpload(ObuBlackListUploadRequest request) throws ApiRequestException, IOException {
		return binPost(QtkServiceType.OBUBLACKLISTUPLOADSUBMIT + "_REQ_" + getTimeMillStr() + ".json",request, ObuBlackListUploadResponse.class);
	}

	@Override
	public StaffSubmitResponse StaffSubmit(StaffSubmitRequest request) throws ApiRequestException, IOException {
		// Staff submission uses basedata types but goes through the same maintenance URL, timeout
		// and authStr as the card and OBU operations.
		return binPost(QtkServiceType.STAFFSUBMIT + "_REQ_" + getTimeMillStr() + ".json",request, StaffSubmitResponse.class);
	}

	@Override
	public VehicleInfoChangeResponse vehicleInfoChange(VehicleInfoChangeRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.VEHICLEINFOCHANGE + "_REQ_" + getTimeMillStr() + ".json", request, VehicleInfoChangeResponse.class);
	}

	@Override
	public VirtualCardCancelResponse virtualCardCancel(VirtualCardCancelRequest request) throws IOException, ApiRequestException {
		// Adding a new operation here needs three things. It needs a QtkServiceType constant for
		// the file name, a response class extending AbstractQtkResponse for binPost, and a
		// matching declaration in MaintenanceBinService.
		return binPost(QtkServiceType.VIRTUALCARDCANCEL + "_REQ_" + getTimeMillStr() + ".json", request, VirtualCardCancelResponse.class);
	}

}

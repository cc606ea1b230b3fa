/*
 * Sends release-stage requests (card, OBU and install apply and confirm, user and vehicle info
 * submits, card and OBU binding, recharge data, micropayment) to the URL given by
 * commProperties.releaseServiceURL. Each public method builds a file name from a QtkServiceType
 * constant, the literal _REQ_, a timestamp string from a base-class helper and a .json suffix,
 * then hands that name and the request to binPost. binPost turns the request into a transport
 * request carrying authStr and posts it through the inherited filePost, which decodes the reply
 * into the caller's response class via Response2Modelhandler. authStr is the only field this class
 * declares, and IOException and ApiRequestException from the post reach the caller unchanged.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.AbstractBinCommManager;
import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.common.manager.net.http.binclient.Response2Modelhandler;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.CardApplyRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.CardApplyResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.CardConfirmRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.CardConfirmResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.CardObuBindingApplyRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.CardObuBindingApplyResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.InstallApplyRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.InstallApplyResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.InstallConfirmRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.InstallConfirmResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.MicropaymentRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.MicropaymentResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.OBUApplyRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.OBUApplyResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.OBUConfirmRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.OBUConfirmResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.SendRechargeICBCDataRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.SendRechargeICBCDataResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.UserInfoSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.UserInfoSubmitResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.VehicleInfoSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.releases.VehicleInfoSubmitResponse;
import cn.com.ralralia.dsi.model.comm.protocol.releases.VehicleInfoSubmitV3Request;
import cn.com.ralralia.dsi.model.comm.protocol.releases.VehicleInfoSubmitV3Response;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service bean, so the container builds it through the constructor below
 * and resolves the URL from the commProperties bean with the SpEL expression.
 */
@Service
public class ReleaseBinServiceImpl extends AbstractBinCommManager implements ReleaseBinService {
	/**
	 * The URL has to go to the base constructor first, as Java requires, and only then can the
	 * timeout be changed on the built base.
	 */
	public ReleaseBinServiceImpl(@Value("#{commProperties.releaseServiceURL}") String serviceUrl) {
		super(serviceUrl);
		// Sets the socket timeout to 20 * 1000 = 20000; the storage client and the first
		// validation client leave the base default, while the V2 validation client uses twice this
		// value.
		super.setSoTimeout(20 * 1000);
	}
	
	/**
	 * Sent with every request from this class, because binPost attaches it through setAuthStr, so
	 * changing it changes all release calls at once.
	 */
	private String authStr = "AUTH_STR_PLACEHOLDER";//请替换为真正的密码
	
	@Override
	public CardApplyResponse cardApply(CardApplyRequest request) throws IOException, ApiRequestException {
		// For example, with CARDAPPLY rendering as C and the timestamp helper returning T, the
		// posted file name is C_REQ_T.json, and the reply is decoded into CardApplyResponse.
		return binPost(QtkServiceType.CARDAPPLY + "_REQ_" + getTimeMillStr() + ".json", request, CardApplyResponse.class);
	}

	@Override
	public CardConfirmResponse cardConfirm(CardConfirmRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.CARDCONFIRM + "_REQ_" + getTimeMillStr() + ".json", request, CardConfirmResponse.class);
	}

	@Override
	public InstallApplyResponse installApply(InstallApplyRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.INSTALLAPPLY + "_REQ_" + getTimeMillStr() + ".json", request, InstallApplyResponse.class);
	}

	@Override
	public InstallConfirmResponse installConfirm(InstallConfirmRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.INSTALLCONFIRM + "_REQ_" + getTimeMillStr() + ".json", request, InstallConfirmResponse.class);

	}

	@Override
	public OBUApplyResponse obuApply(OBUApplyRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.OBUAPPLY + "_REQ_" + getTimeMillStr() + ".json", request, OBUApplyResponse.class);
	}

	@Override
	public OBUConfirmResponse obuConfirm(OBUConfirmRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.OBUCONFIRM + "_REQ_" + getTimeMillStr() + ".json", request, OBUConfirmResponse.class);

	}

	/**
	 * Shared path for every public call: toRequest wraps the request under the given file name,
	 * with the same false and true flags for each call here, setAuthStr adds the credential to
	 * that result, and filePost sends it. Response2Modelhandler maps the reply onto responseClass,
	 * and the bound on T lets callers get a typed response without a cast.
	 */
	private <T extends AbstractQtkResponse> T binPost(String fileName, AbstractQtkRequest request, Class<T> responseClass) throws IOException, ApiRequestException {
		return super.filePost(
				request.toRequest(false, fileName, true).setAuthStr(authStr),
				new Response2Modelhandler<>(responseClass));
	}

	@Override
	public UserInfoSubmitResponse userInfoSubmitV2(UserInfoSubmitRequest request) throws IOException, ApiRequestException {
		// The V2 and V3 user-info submits share one request class and one response class; they
		// differ only in the QtkServiceType constant that starts the file name.
		return binPost(QtkServiceType.USERINFOSUBMITV2 + "_REQ_" + getTimeMillStr() + ".json", request,
				UserInfoSubmitResponse.class);
	}

	@Override
	public UserInfoSubmitResponse userInfoSubmitV3(UserInfoSubmitRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.USERINFOSUBMITV3 + "_REQ_" + getTimeMillStr() + ".json", request,
				UserInfoSubmitResponse.class);
	}

	@Override
	public VehicleInfoSubmitResponse vehicleInfoSubmitV2(VehicleInfoSubmitRequest request) throws IOException, ApiRequestException {
		return binPost(QtkServiceType.VEHICLEINFOSUBMITV2 + "_REQ_" + getTimeMillStr() + ".json", request,
				VehicleInfoSubmitResponse.class);
	}

	@Override
	public VehicleInfoSubmitV3Response vehicleInfoSubmitV3(VehicleInfoSubmitV3Request request) throws IOException, ApiRequestException {
		// Unlike the V2 vehicle submit, V3 has its own request and response classes as well as its
		// own service constant.
		return binPost(QtkServiceType.VEHICLEINFOSUBMITV3 + "_REQ_" + getTimeMillStr() + ".json", request,
				VehicleInfoSubmitV3Response.class);
	}

	@Override
	public CardObuBindingApplyResponse cardObuBindingApply(CardObuBindingApplyRequest request) throws ApiRequestException, IOException {
		// This method declares its exceptions in a different order from the earlier methods; that
		// changes nothing for callers, since both are checked and must be handled either way.
		return binPost(QtkServiceType.CARDOBUBINDING + "_REQ_" + getTimeMillStr() + ".json", request,
				CardObuBindingApplyResponse.class);
	}

	@Override
	public SendRechargeICBCDataResponse sendRechargeICBCData(SendRechargeICBCDataRequest request)
			throws ApiRequestException, IOException {
		// The timestamp part comes from getTimeStr, while every other method in this class uses
		// getTimeMillStr, so this file name's suffix follows that helper's format.
		return binPost(QtkServiceType.SENDRECHARGEICBCDATA + "_REQ_" + getTimeStr() + ".json", request,
				SendRechargeICBCDataResponse.class);
	}

	@Override
	public MicropaymentResponse micropayment(MicropaymentRequest request)
			throws ApiRequestException, IOException {
		// Follows the same naming pattern as the others, with the MICROPAYMENT constant and
		// MicropaymentResponse as the target type.
		return binPost(QtkServiceType.MICROPAYMENT + "_REQ_" + getTimeMillStr() + ".json", request,
				MicropaymentResponse.class);
	}
}

/*
 * Declares the release operations: card, installation and OBU apply and confirm calls, versioned
 * user and vehicle information submission, card and OBU binding apply, recharge data sending and
 * micropayment. Each method takes a typed request and returns its typed response, and every method
 * may throw IOException or ApiRequestException. Apply and confirm are separate methods with
 * separate request and response classes.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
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

public interface ReleaseBinService {
	/**
	 * cardApply and cardConfirm use distinct request types, as do the install and OBU pairs below.
	 * The compiler therefore rejects an apply request passed to a confirm method.
	 */
	public CardApplyResponse cardApply(CardApplyRequest request) throws IOException, ApiRequestException;
	public CardConfirmResponse cardConfirm(CardConfirmRequest request) throws IOException, ApiRequestException;
	public InstallApplyResponse installApply(InstallApplyRequest request) throws IOException, ApiRequestException;
	public InstallConfirmResponse installConfirm(InstallConfirmRequest request) throws IOException, ApiRequestException;
	public OBUApplyResponse obuApply(OBUApplyRequest request) throws IOException, ApiRequestException;
	public OBUConfirmResponse obuConfirm(OBUConfirmRequest request) throws IOException, ApiRequestException;
	/**
	 * userInfoSubmitV2 and userInfoSubmitV3 share UserInfoSubmitRequest and
	 * UserInfoSubmitResponse, so the chosen method, not the request object, decides the variant.
	 */
	public UserInfoSubmitResponse userInfoSubmitV2(UserInfoSubmitRequest request) throws IOException, ApiRequestException;
	public UserInfoSubmitResponse userInfoSubmitV3(UserInfoSubmitRequest request) throws IOException, ApiRequestException;
	/**
	 * Vehicle information V3 has its own request and response classes, unlike the user information
	 * pair, so V2 and V3 requests cannot be swapped.
	 */
	public VehicleInfoSubmitResponse vehicleInfoSubmitV2(VehicleInfoSubmitRequest request) throws IOException, ApiRequestException;
	public VehicleInfoSubmitV3Response vehicleInfoSubmitV3(VehicleInfoSubmitV3Request request) throws IOException, ApiRequestException;
	/**
	 * This declaration and the two after it list ApiRequestException before IOException. Order in
	 * a throws clause has no effect, and callers still handle both.
	 */
	public CardObuBindingApplyResponse cardObuBindingApply(CardObuBindingApplyRequest request) throws ApiRequestException, IOException;
	public SendRechargeICBCDataResponse sendRechargeICBCData(SendRechargeICBCDataRequest request) throws ApiRequestException, IOException;
	/**
	 * Takes its own MicropaymentRequest and returns MicropaymentResponse, with the same two
	 * checked exceptions as every other operation here.
	 */
	public MicropaymentResponse micropayment(MicropaymentRequest request) throws ApiRequestException, IOException;
}

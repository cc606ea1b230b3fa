/*
 * Declares the maintenance operations of a binary-protocol client: OBU and card status and
 * information changes, card unblocking, card package changes, card and OBU blacklist uploads,
 * staff submission, vehicle information changes and virtual card cancellation. Each method takes
 * one typed request and returns its matching typed response. Every method may throw IOException or
 * ApiRequestException, so callers must handle both. Card information change is overloaded on the
 * request type, with three unversioned overloads and two V2 overloads.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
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

/**
 * Callers that work against this interface can be given any implementation, such as
 * MaintenanceBinServiceImpl, without changing their own code.
 */
public interface MaintenanceBinService {
	public OBUStatusChangeResponse obuStatusChange(OBUStatusChangeRequest request) throws IOException, ApiRequestException;
	/**
	 * Uses the same request and response types as obuStatusChange, so only the method name selects
	 * this operation.
	 */
	public OBUStatusChangeResponse obuStatusChangeNoBlackUpload(OBUStatusChangeRequest request) throws IOException, ApiRequestException;
	public OBUInfoChangeResponse obuInfoChange(OBUInfoChangeRequest request) throws IOException, ApiRequestException;
	public CardStatusChangeResponse cardStatusChange(CardStatusChangeRequest request) throws IOException, ApiRequestException;
	/**
	 * Java picks among the cardInfoChange overloads at compile time from the static type of the
	 * argument. An apply request, a confirm request and a plain CardInfoChangeRequest therefore
	 * each reach a different operation and return a different response type.
	 */
	public CardInfoChangeApplyByCosResponse cardInfoChange(CardInfoChangeApplyByCosRequest request) throws IOException, ApiRequestException;
	public CardInfoChangeConfirmByCosResponse cardInfoChange(CardInfoChangeConfirmByCosRequest request) throws IOException, ApiRequestException;
	/**
	 * The V2 pair reuses the request and response classes of the unversioned apply and confirm
	 * overloads. A caller switching versions changes the method name, not the request object.
	 */
	public CardInfoChangeApplyByCosResponse cardInfoChangeV2(CardInfoChangeApplyByCosRequest request) throws IOException, ApiRequestException;
	public CardInfoChangeConfirmByCosResponse cardInfoChangeV2(CardInfoChangeConfirmByCosRequest request) throws IOException, ApiRequestException;
	public CardInfoChangeResponse cardInfoChange(CardInfoChangeRequest request) throws IOException, ApiRequestException;
	public CardUnblockResponse cardUnblock(CardUnblockRequest request) throws IOException, ApiRequestException;
	/**
	 * This method and several later ones list ApiRequestException before IOException. The order in
	 * a throws clause has no effect, and callers still handle both.
	 */
	public CardPackageChangeResponse cardPackge(CardPackageChangeRequest request) throws ApiRequestException, IOException;
	/**
	 * CardBlackListUpload and StaffSubmit begin with a capital letter, and implementations and
	 * callers must use that exact case to match.
	 */
	public CardBlackListUploadResponse CardBlackListUpload(CardBlackListUploadRequest request) throws ApiRequestException, IOException;
	/**
	 * Takes and returns the basedata request and response types rather than the maintenance
	 * protocol types used by the other methods.
	 */
	public StaffSubmitResponse StaffSubmit(StaffSubmitRequest request) throws ApiRequestException, IOException;
	public VehicleInfoChangeResponse vehicleInfoChange(VehicleInfoChangeRequest request) throws IOException, ApiRequestException;
	public VirtualCardCancelResponse virtualCardCancel(VirtualCardCancelRequest request) throws IOException, ApiRequestException;
	/**
	 * The OBU counterpart of CardBlackListUpload, with its own request and response classes.
	 */
	public ObuBlackListUploadResponse ObuBlackListUpload(ObuBlackListUploadRequest request) throws ApiRequestException, IOException;
}

/*
 * Implements StorageBinService by posting each storage request as a named JSON file to the URL in
 * commProperties.storageServiceURL. Every public method forms the name from its service constant,
 * _REQ_, the getTimeMillStr timestamp and .json, then calls binPost. binPost attaches authStr,
 * sends the request through the inherited filePost and decodes the reply into the requested
 * response class. No timeout is set here, so calls use whatever default the base class applies.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.AbstractBinCommManager;
import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.common.manager.net.http.binclient.Response2Modelhandler;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkResponse;
import cn.com.ralralia.dsi.model.common.storage.CardInBoundRequest;
import cn.com.ralralia.dsi.model.common.storage.CardInBoundResponse;
import cn.com.ralralia.dsi.model.common.storage.InventoryCheckRequest;
import cn.com.ralralia.dsi.model.common.storage.InventoryCheckResponse;
import cn.com.ralralia.dsi.model.common.storage.OBUInBoundRequest;
import cn.com.ralralia.dsi.model.common.storage.OBUInBoundResponse;
import cn.com.ralralia.dsi.model.common.storage.PickingRequest;
import cn.com.ralralia.dsi.model.common.storage.PickingResponse;
import cn.com.ralralia.dsi.model.common.storage.RecoveryRequest;
import cn.com.ralralia.dsi.model.common.storage.RecoveryResponse;
import cn.com.ralralia.dsi.model.common.storage.ScheDulingRequest;
import cn.com.ralralia.dsi.model.common.storage.ScheDulingResponse;
import cn.com.ralralia.dsi.model.common.storage.StorageQueryRequest;
import cn.com.ralralia.dsi.model.common.storage.StorageQueryResponse;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring creates this bean through the constructor, resolving the URL from the commProperties
 * bean.
 */
@Service
public class StorageBinServiceImpl extends AbstractBinCommManager implements StorageBinService {

	/**
	 * Attached to each outgoing request in binPost; the release and validation clients each hold
	 * their own copy, so a change here affects storage calls only.
	 */
	private String authStr = "AUTH_STR_PLACEHOLDER";//请替换为真正的密码
	
	public StorageBinServiceImpl(@Value("#{commProperties.storageServiceURL}") String serviceUrl) {
		super(serviceUrl);
	}

	@Override
	public CardInBoundResponse cardInBound(CardInBoundRequest request) throws ApiRequestException, IOException {
		// With CARDINBOUND rendering as C and the timestamp T, the file posted is C_REQ_T.json.
		return binPost(QtkServiceType.CARDINBOUND + "_REQ_" + getTimeMillStr() + ".json", request, CardInBoundResponse.class);
	}
	
	@Override
	public OBUInBoundResponse obuInBound(OBUInBoundRequest request) throws ApiRequestException, IOException {
		return binPost(QtkServiceType.OBUINBOUND + "_REQ_" + getTimeMillStr() + ".json", request, OBUInBoundResponse.class);

	}

	@Override
	public PickingResponse picking(PickingRequest request) throws ApiRequestException, IOException {
		return binPost(QtkServiceType.PICKING + "_REQ_" + getTimeMillStr() + ".json", request, PickingResponse.class);
	}

	@Override
	public RecoveryResponse recovery(RecoveryRequest request) throws ApiRequestException, IOException {
		return binPost(QtkServiceType.RECOVERY + "_REQ_" + getTimeMillStr() + ".json", request, RecoveryResponse.class);
	}
	
	@Override
	public ScheDulingResponse scheduling(ScheDulingRequest request) throws ApiRequestException, IOException {
		return binPost(QtkServiceType.SCHEDULING + "_REQ_" + getTimeMillStr() + ".json", request, ScheDulingResponse.class);

	}

	@Override
	public StorageQueryResponse storageQuery(StorageQueryRequest request) throws ApiRequestException, IOException {
		// STRORAGEQUERY is the constant's name as declared in QtkServiceType, and the file name
		// uses whatever that constant renders as.
		return binPost(QtkServiceType.STRORAGEQUERY + "_REQ_" + getTimeMillStr() + ".json", request, StorageQueryResponse.class);

	}

	/**
	 * Works like the release client's helper: it wraps the request under the file name, adds
	 * authStr, posts through filePost and maps the reply onto responseClass; failures surface as
	 * IOException or ApiRequestException.
	 */
	private <T extends AbstractQtkResponse> T binPost(String fileName, AbstractQtkRequest request, Class<T> responseClass) throws IOException, ApiRequestException {
		return super.filePost(
				request.toRequest(false, fileName, true).setAuthStr(authStr),
				new Response2Modelhandler<>(responseClass));
	}

	@Override
	public InventoryCheckResponse inventoryCheck(InventoryCheckRequest request) throws ApiRequestException, IOException {
		// Declared after binPost but follows the same pattern, with INVENTORYCHECK and
		// InventoryCheckResponse.
		return binPost(QtkServiceType.INVENTORYCHECK + "_REQ_" + getTimeMillStr() + ".json", request,
				InventoryCheckResponse.class);
	}

}

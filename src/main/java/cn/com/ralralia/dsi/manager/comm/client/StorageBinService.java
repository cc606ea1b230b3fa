/*
 * Declares the storage operations a caller can request: card and OBU inbound, picking, recovery,
 * scheduling, storage query and inventory check. Each one takes a request model and returns its
 * matching response model, and any of them may throw ApiRequestException or IOException from the
 * remote call.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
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

public interface StorageBinService {
	/**
	 * In StorageBinServiceImpl, each of these methods posts one file named after its
	 * QtkServiceType constant and returns the decoded reply.
	 */
	public CardInBoundResponse cardInBound(CardInBoundRequest request) throws ApiRequestException, IOException;

	public OBUInBoundResponse obuInBound(OBUInBoundRequest request) throws ApiRequestException, IOException;

	public PickingResponse picking(PickingRequest request) throws ApiRequestException, IOException;
	
	public RecoveryResponse recovery(RecoveryRequest request) throws ApiRequestException, IOException;
	
	public ScheDulingResponse scheduling(ScheDulingRequest request) throws ApiRequestException, IOException;
	
	/**
	 * Its implementation uses the constant spelled STRORAGEQUERY, so that spelling has to match
	 * QtkServiceType when either side is renamed.
	 */
	public StorageQueryResponse storageQuery(StorageQueryRequest request) throws ApiRequestException, IOException;

	public InventoryCheckResponse inventoryCheck(InventoryCheckRequest request) throws ApiRequestException, IOException;

}

/*
 * Declares the plate-check call against the first validation URL; ValidationBinServiceV2 declares
 * the same check for a separate V2 URL.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.dsi.model.comm.protocol.validation.PlateCheckRequest;
import cn.com.ralralia.dsi.model.comm.protocol.validation.PlateCheckResponse;

import java.io.IOException;

public interface ValidationBinService {
	/**
	 * 车牌验证
	 */
	public PlateCheckResponse plateCheck(PlateCheckRequest request) throws ApiRequestException, IOException;
}

/*
 * Declares the V2 plate check, implemented by ValidationBinServiceImplV2, which posts to its own
 * URL with a longer timeout than the release client.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.dsi.model.comm.protocol.validation.PlateCheckRequest;
import cn.com.ralralia.dsi.model.comm.protocol.validation.PlateCheckResponse;

import java.io.IOException;

public interface ValidationBinServiceV2 {
	/**
	 * 车牌验证，接口地址V2
	 */
	public PlateCheckResponse plateCheckV2(PlateCheckRequest request) throws ApiRequestException, IOException;
}

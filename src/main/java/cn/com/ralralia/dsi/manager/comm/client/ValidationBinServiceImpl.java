/*
 * Posts plate-check requests to the URL in commProperties.validationServiceURL and names each
 * posted file from PLATECHECK, _REQ_, a timestamp and .json. binPost attaches authStr and decodes
 * the reply into PlateCheckResponse. No timeout is set here, so the base class default applies.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.AbstractBinCommManager;
import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.common.manager.net.http.binclient.Response2Modelhandler;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkResponse;
import cn.com.ralralia.dsi.model.comm.protocol.validation.PlateCheckRequest;
import cn.com.ralralia.dsi.model.comm.protocol.validation.PlateCheckResponse;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ValidationBinServiceImpl extends AbstractBinCommManager implements ValidationBinService {

	/**
	 * Added to the request in binPost by setAuthStr before filePost sends it.
	 */
	private String authStr = "AUTH_STR_PLACEHOLDER";//请替换为真正的密码
	
	public ValidationBinServiceImpl(@Value("#{commProperties.validationServiceURL}") String serviceUrl) {
		super(serviceUrl);
	}

	@Override
	public PlateCheckResponse plateCheck(PlateCheckRequest request) throws ApiRequestException, IOException {
		// With PLATECHECK rendering as P and the timestamp T, the file is P_REQ_T.json.
		return binPost(QtkServiceType.PLATECHECK + "_REQ_" + getTimeMillStr() + ".json", request, PlateCheckResponse.class);
	}
	
	private <T extends AbstractQtkResponse> T binPost(String fileName, AbstractQtkRequest request, Class<T> responseClass) throws IOException, ApiRequestException {
		return super.filePost(
				request.toRequest(false, fileName, true).setAuthStr(authStr),
				new Response2Modelhandler<>(responseClass));
	}
}

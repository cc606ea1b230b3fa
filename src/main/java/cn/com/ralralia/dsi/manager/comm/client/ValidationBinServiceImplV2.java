/*
 * Posts the V2 plate check to its own URL, commProperties.validationV2ServiceURL, reusing the
 * PlateCheckRequest and PlateCheckResponse models of the first validation client. The service
 * constant, the URL and a longer timeout are what differ; the file naming and the binPost path are
 * the same.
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
public class ValidationBinServiceImplV2 extends AbstractBinCommManager implements ValidationBinServiceV2 {

	private String authStr = "AUTH_STR_PLACEHOLDER";//请替换为真正的密码
	
	public ValidationBinServiceImplV2(@Value("#{commProperties.validationV2ServiceURL}") String serviceUrl) {
		super(serviceUrl);
		// 40 * 1000 = 40000, which is twice the release client's setting; the first validation
		// client sets no timeout.
		super.setSoTimeout(40*1000);
	}
	
	private <T extends AbstractQtkResponse> T binPost(String fileName, AbstractQtkRequest request, Class<T> responseClass) throws IOException, ApiRequestException {
		return super.filePost(
				request.toRequest(false, fileName, true).setAuthStr(authStr),
				new Response2Modelhandler<>(responseClass));
	}

	@Override
	public PlateCheckResponse plateCheckV2(PlateCheckRequest request) throws ApiRequestException, IOException {
		// The PLATECHECKV2 constant starts the file name, and that prefix is what tells this
		// call's file apart from the first plate check.
		return binPost(QtkServiceType.PLATECHECKV2 + "_REQ_" + getTimeMillStr() + ".json", request, PlateCheckResponse.class);
	}

}

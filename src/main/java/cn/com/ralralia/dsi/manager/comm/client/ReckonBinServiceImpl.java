/*
 * Implements the reckon operations as a Spring service built on AbstractBinCommManager's filePost.
 * Each public method names its message from a QtkServiceType constant, "_REQ_", getTimeMillStr()
 * and ".json", then calls the private binPost. binPost converts the request with toRequest,
 * attaches authStr and decodes the reply into the requested response class. The flow matches
 * MaintenanceBinServiceImpl, except that this class reads reckonServiceURL and never changes
 * soTimeout.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.AbstractBinCommManager;
import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.common.manager.net.http.binclient.Response2Modelhandler;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkRequest;
import cn.com.ralralia.dsi.model.comm.protocol.AbstractQtkResponse;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountReckonRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountReckonResponse;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordSubmitResponse;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialExceptionRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialExceptionResponse;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialNoRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialNoResponse;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ReckonBinServiceImpl extends AbstractBinCommManager implements ReckonBinService {
	/**
	 * binPost sends this with every request. It is only read and never reassigned.
	 */
	private String authStr = "AUTH_STR_PLACEHOLDER";

	/**
	 * The URL is resolved from the reckonServiceURL property of the commProperties bean when
	 * Spring constructs this service. No timeout is set here, so the base class value applies.
	 */
	public ReckonBinServiceImpl(@Value("#{commProperties.reckonServiceURL}") String serviceURL) {
		super(serviceURL);
	}

	/**
	 * toRequest(false, fileName, true) builds the message, and setAuthStr adds the authentication
	 * string. filePost sends it, and Response2Modelhandler maps the reply to T. Exceptions from
	 * any of these steps reach the caller unchanged.
	 */
	private <T extends AbstractQtkResponse> T binPost(String fileName, AbstractQtkRequest request, Class<T> responseClass) throws IOException, ApiRequestException {

		return super.<T>filePost(request.toRequest(false, fileName, true).setAuthStr(authStr), new Response2Modelhandler<T>(responseClass));
	}

	@Override
	public CardAccountReckonResponse cardAccountReckon(CardAccountReckonRequest request) throws ApiRequestException, IOException {
		// For example, this call's name is the CARDACCOUNTRECKON constant, then "_REQ_", the time
		// string and ".json".
		return binPost(QtkServiceType.CARDACCOUNTRECKON + "_REQ_" + getTimeMillStr() + ".json", request, CardAccountReckonResponse.class);
	}

	@Override
	public TrafficRecordSubmitResponse trafficRecordSubmit(TrafficRecordSubmitRequest request) throws ApiRequestException, IOException {
		return binPost(QtkServiceType.TRAFFICRECORDSUBMIT + "_REQ_" + getTimeMillStr() + ".json", request, TrafficRecordSubmitResponse.class);
	}

	@Override
	public TransSerialExceptionResponse TransSerialException(TransSerialExceptionRequest request) throws ApiRequestException, IOException {
		return binPost(QtkServiceType.TRANSSERIALEXCEPTION + "_REQ_" + getTimeMillStr() + ".json", request, TransSerialExceptionResponse.class);
	}

	@Override
	public TransSerialNoResponse TransSerialNo(TransSerialNoRequest request) throws ApiRequestException, IOException {
		return binPost(QtkServiceType.TRANSSERIALNO + "_REQ_" + getTimeMillStr() + ".json", request, TransSerialNoResponse.class);
	}

	@Override
	public TrafficRecordSubmitResponse trafficRecordSubmitNew(TrafficRecordSubmitRequest request) throws ApiRequestException, IOException {
		// Sent under TRAFFICRECORDSUBMITNEW but decoded into the same TrafficRecordSubmitResponse
		// as trafficRecordSubmit.
		return binPost(QtkServiceType.TRAFFICRECORDSUBMITNEW+ "_REQ_" + getTimeMillStr() + ".json", request, TrafficRecordSubmitResponse.class);
	}
}

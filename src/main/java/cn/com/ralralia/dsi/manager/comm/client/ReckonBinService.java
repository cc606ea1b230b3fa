/*
 * Declares the reckon operations: card account reckoning, traffic record submission in two
 * variants, and transaction serial exception and serial number requests. Each method takes a typed
 * request and returns its typed response, and each may fail with ApiRequestException or
 * IOException.
 */
package cn.com.ralralia.dsi.manager.comm.client;

import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountReckonRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountReckonResponse;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordSubmitResponse;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialExceptionRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialExceptionResponse;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialNoRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialNoResponse;

import java.io.IOException;

public interface ReckonBinService {
	public CardAccountReckonResponse cardAccountReckon(CardAccountReckonRequest request) throws ApiRequestException, IOException;
	public TrafficRecordSubmitResponse trafficRecordSubmit(TrafficRecordSubmitRequest request) throws ApiRequestException, IOException;
	/**
	 * TransSerialException and TransSerialNo begin with a capital letter, and implementations must
	 * match that case exactly.
	 */
	public TransSerialExceptionResponse TransSerialException(TransSerialExceptionRequest request) throws ApiRequestException, IOException;
	public TransSerialNoResponse TransSerialNo(TransSerialNoRequest request) throws ApiRequestException, IOException;
	/**
	 * Takes and returns the same types as trafficRecordSubmit, so the method name alone selects
	 * this variant.
	 */
	public TrafficRecordSubmitResponse trafficRecordSubmitNew(TrafficRecordSubmitRequest request) throws ApiRequestException, IOException;
}

package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordSubmitResponse;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;

import java.util.List;

/**
 * receiveTrafficRecord writes to the original record table. receiveTrafficRecordNew writes to a
 * separate table and returns a push status. The list methods read only the original table.
 */
public interface TrafficRecordManager {
	
	/**
	 * 保存原始流水信息
	 * @param model
	 * @throws ServiceHandleException
	 */
	public void receiveTrafficRecord(TrafficRecordSubmitRequest model, String fileName) throws ServiceHandleException;
	
	/**
	 * 保存原始流水信息(新)
	 * @param model
	 * @throws ServiceHandleException
	 */
	public TrafficRecordSubmitResponse receiveTrafficRecordNew(TrafficRecordSubmitRequest model, String fileName) throws ServiceHandleException;

	/**
	 * 根据卡号列出详情
	 * @param cardId
	 * @return
	 */
	public List<TrafficRecordDetail> listByCardId(String cardId);
	
	/**
	 * 根据卡号列出详情
	 * @param cardId
	 * @return
	 */
	public List<TrafficRecordDetail> listByCardIdAfterTime(String cardId, String time);

	/**
	 * 根据卡号列出详情
	 * @param cardId
	 * @return
	 */
	public List<TrafficRecordDetail> listByCardIdAfterTime20191231(String cardId, String time);

	/**
	 * 根据卡号列出详情
	 * @param cardId
	 * @return
	 */
	public List<TrafficRecordDetail> listByCardId20191231(String cardId);
}

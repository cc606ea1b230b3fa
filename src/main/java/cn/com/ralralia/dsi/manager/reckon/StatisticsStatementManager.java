/*
 * Declares six bookkeeping calls that record how many transaction records, and how much money,
 * arrived or were pushed for each kind of flow: in-province, new in-province, out-of-province,
 * micro-payment and gantry. The two calls that return StatisticsClearingDetail hand the row back
 * so the caller can persist it alongside the records it describes; the rest return nothing.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.reckon.InProvinceSubmitGantryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.InProvinceSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.MicroPayMentSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.NewInProvinceSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.OutProvinceSubmitRequest;
import cn.com.ralralia.qtk.entity.StatisticsClearingDetail;

import java.util.List;

/**
 * Each receive call takes the count and money actually stored plus the rejected list numbers, from
 * which the implementation derives the repeat figures.
 */
public interface StatisticsStatementManager {

	/**
	 * 记录接收省内流水入库信息
	 * @param model
	 */
	public void receiveInprovinceMessage(InProvinceSubmitRequest model,String fileName,Integer receiveCount,Long receiveMoney,List<String> repeatListNos);

	/**
	 * 记录接收省内流水入库信息（新，返回对账统计记录）
	 * @param model
	 */
	public StatisticsClearingDetail receiveNewInprovinceMessage(NewInProvinceSubmitRequest model,String fileName,Integer receiveCount,Long receiveMoney,List<String> repeatListNos);
	
	/**
	 * 记录推送省内流水信息
	 * @param fileInfo
	 */
	public void sendInprovinceMessage(String fileInfo, String handleTime, Integer receiveCount, Long receiveMoney);
	
	/**
	 * 记录接收省外流水入库信息
	 * @param model
	 */
	public void receiveOutprovinceMessage(OutProvinceSubmitRequest model, String fileName, Integer receiveCount, Long receiveMoney, List<String> repeatListNos);
	
	/**
	 * 记录接收小额支付流水入库信息
	 * @param model
	 */
	public void receiveMicroPayMentMessage(MicroPayMentSubmitRequest model, String fileName, Integer receiveCount, Long receiveMoney, List<String> repeatListNos);

	/**
	 * 记录门架推送省内流水信息
	 * @param model 门架推送流水信息
	 * @param fileInfo 文件信息
	 * @param receiveCount 接收流水条数
	 * @param receiveMoney 接收流水金额
	 * @param repeatListNos 重复的流水
	 */
	StatisticsClearingDetail sendInprovinceGantryMessage(InProvinceSubmitGantryRequest model, String fileInfo, Integer receiveCount, Long receiveMoney, List<String> repeatListNos);
	
}

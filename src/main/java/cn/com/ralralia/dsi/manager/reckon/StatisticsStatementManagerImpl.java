/*
 * Builds one statistics row per batch of transaction records, filling send totals from the
 * request, receive totals from the caller and the repeat count from their difference. Four methods
 * save a StatisticsStatementDetail through the repository, each in its own transaction, using
 * status 1 to 4 to tell in-province receive, in-province push, out-of-province receive and
 * micro-payment receive apart. The new in-province and gantry methods instead build a
 * StatisticsClearingDetail with status 1 and return it unsaved, leaving persistence to the caller.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.reckon.InProvinceSubmitGantryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.InProvinceSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.MicroPayMentSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.NewInProvinceSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.OutProvinceSubmitRequest;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.StatisticsClearingDetail;
import cn.com.ralralia.qtk.entity.StatisticsStatementDetail;
import cn.com.ralralia.qtk.repo.jpa.StatisticsStatementDetailRepo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StatisticsStatementManagerImpl implements StatisticsStatementManager {
	
	/**
	 * Used only by the four saving methods; the two builder methods never touch it.
	 */
	@Autowired
	private StatisticsStatementDetailRepo statisticsStatementDetailRepo;
	
	/**
	 * 记录接收省内流水入库信息
	 * @param model
	 */
	@Override
	@Transactional
	public void receiveInprovinceMessage(InProvinceSubmitRequest model,String fileName,Integer receiveCount,Long receiveMoney,List<String> repeatListNos) {
		StatisticsStatementDetail detail = new StatisticsStatementDetail();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		detail.setStatus(1);
		detail.setType("省内流水入库");
		detail.setFileName(fileName);
		detail.setSendCount(model.getTotalCount());
		detail.setSendMoney(model.getTotalMoney());
		detail.setReceiveCount(receiveCount);
		detail.setReceiveMoney(receiveMoney);
		// Repeat count is what the request claims minus what was stored, e.g. totalCount 100 and
		// receiveCount 97 give 3, regardless of how many list numbers were passed in; only the
		// size of that list is recorded, as text.
		detail.setRepeatCount(model.getTotalCount()-receiveCount);
		detail.setRepeatListNo("重复流水条数："+repeatListNos.size());
		detail.setTimeStamp(model.getTimestamp());
		// handleDate holds the current moment while handleTime holds today as yyyyMMdd.
		detail.setHandleDate(Calendar.getInstance());
		detail.setHandleTime(format.format(new Date()));
		detail.setCreateTime(QTKUtils.getDateString());
		this.statisticsStatementDetailRepo.save(detail);
	}

	/**
	 * 记录推送省内流水信息
	 * @param fileInfo
	 */
	@Override
	@Transactional
	public void sendInprovinceMessage(String fileInfo, String handleTime, Integer receiveCount, Long receiveMoney) {
		// Push rows carry no send totals or repeat figures, and handleTime comes from the caller
		// rather than from today's date.
		StatisticsStatementDetail detail = new StatisticsStatementDetail();
		detail.setStatus(2);
		detail.setType("省内流水推送");
		detail.setFileName(fileInfo);
		detail.setReceiveCount(receiveCount);
		detail.setReceiveMoney(receiveMoney);
		detail.setHandleTime(handleTime);
		detail.setHandleDate(Calendar.getInstance());
		detail.setCreateTime(QTKUtils.getDateString());
		this.statisticsStatementDetailRepo.save(detail);
	}
	
	/**
	 * 记录接收省外流水入库信息
	 * @param model
	 */
	@Override
	@Transactional
	public void receiveOutprovinceMessage(OutProvinceSubmitRequest model,String fileName,Integer receiveCount,Long receiveMoney,List<String> repeatListNos) {
		StatisticsStatementDetail detail = new StatisticsStatementDetail();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		detail.setStatus(3);
		detail.setType("省外流水入库");
		detail.setFileName(fileName);
		detail.setSendCount(model.getTotalCount());
		detail.setSendMoney(model.getTotalMoney());
		detail.setReceiveCount(receiveCount);
		detail.setReceiveMoney(receiveMoney);
		detail.setRepeatCount(model.getTotalCount()-receiveCount);
		// Out-of-province and micro-payment rows store the full list of repeated numbers through
		// List.toString, e.g. "[A1, B2]", whereas the in-province rows store only their count.
		detail.setRepeatListNo(repeatListNos.toString());
		detail.setTimeStamp(model.getTimestamp());
		detail.setHandleDate(Calendar.getInstance());
		detail.setHandleTime(format.format(new Date()));
		detail.setCreateTime(QTKUtils.getDateString());
		this.statisticsStatementDetailRepo.save(detail);
	}

	/**
	 * 记录接收小额支付流水入库信息
	 * @param model
	 */
	@Override
	@Transactional
	public void receiveMicroPayMentMessage(MicroPayMentSubmitRequest model, String fileName, Integer receiveCount,
			Long receiveMoney,List<String> repeatListNos) {
		StatisticsStatementDetail detail = new StatisticsStatementDetail();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		detail.setStatus(4);
		detail.setType("小额支付流水入库");
		detail.setFileName(fileName);
		detail.setSendCount(model.getTotalCount());
		detail.setSendMoney(model.getTotalMoney());
		detail.setReceiveCount(receiveCount);
		detail.setReceiveMoney(receiveMoney);
		detail.setRepeatCount(model.getTotalCount()-receiveCount);
		// As in the out-of-province row, the whole repeat list is stored, so this text grows with
		// the number of rejected records.
		detail.setRepeatListNo(repeatListNos.toString());
		detail.setTimeStamp(model.getTimestamp());
		detail.setHandleDate(Calendar.getInstance());
		detail.setHandleTime(format.format(new Date()));
		detail.setCreateTime(QTKUtils.getDateString());
		this.statisticsStatementDetailRepo.save(detail);
	}

	/**
	 * Not transactional and never saved here: the caller receives the row and persists it, so it
	 * is written only if the caller's save succeeds. In the new in-province flow the repeat
	 * figures also cover records rejected for their exit time, not only duplicates.
	 */
	@Override
	public StatisticsClearingDetail receiveNewInprovinceMessage(NewInProvinceSubmitRequest model, String fileName, Integer receiveCount, Long receiveMoney, List<String> repeatListNos) {
		StatisticsClearingDetail detail = new StatisticsClearingDetail();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		detail.setStatus(1);
		detail.setType("新省内流水入库");
		detail.setFileName(fileName);
		detail.setSendCount(model.getTotalCount());
		detail.setSendMoney(model.getTotalMoney());
		detail.setReceiveCount(receiveCount);
		detail.setReceiveMoney(receiveMoney);
		detail.setRepeatCount(model.getTotalCount()-receiveCount);
		detail.setRepeatListNo("重复流水条数："+repeatListNos.size());
		detail.setTimeStamp(model.getTimestamp());
		detail.setHandleDate(Calendar.getInstance());
		detail.setHandleTime(format.format(new Date()));
		detail.setCreateTime(QTKUtils.getDateString());
		return detail;
	}

	/**
	 * 记录门架推送省内流水信息
	 * @param model 门架推送流水信息
	 * @param fileInfo 文件信息
	 * @param receiveCount 接收流水条数
	 * @param receiveMoney 接收流水金额
	 * @param repeatListNos 重复的流水
	 */
	@Override
	public StatisticsClearingDetail sendInprovinceGantryMessage(InProvinceSubmitGantryRequest model, String fileInfo, Integer receiveCount, Long receiveMoney, List<String> repeatListNos) {
		// Built like the new in-province row but typed as a gantry flow; fileInfo fills the file
		// name and the row is likewise returned unsaved.
		StatisticsClearingDetail detail = new StatisticsClearingDetail();
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		detail.setStatus(1);
		detail.setType("省内ETC门架流水入库");
		detail.setFileName(fileInfo);
		detail.setSendCount(model.getTotalCount());
		detail.setSendMoney(model.getTotalMoney());
		detail.setReceiveCount(receiveCount);
		detail.setReceiveMoney(receiveMoney);
		detail.setRepeatCount(model.getTotalCount()-receiveCount);
		detail.setRepeatListNo("重复流水条数："+repeatListNos.size());
		detail.setTimeStamp(model.getTimestamp());
		detail.setHandleDate(Calendar.getInstance());
		detail.setHandleTime(format.format(new Date()));
		detail.setCreateTime(QTKUtils.getDateString());
		return detail;
	}
}

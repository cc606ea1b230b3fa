/*
 * Stores a batch of in-province transaction records. newInProvinceSubmit first looks up which list
 * numbers are already stored, then walks the batch once, keeping records whose exit time is after
 * a fixed cutoff and whose list number is neither stored nor already kept; every other list number
 * goes to the repeat list. Kept records are built by modelSetHandle, summed by fee, and saved by
 * dbOperate together with a statistics row built by StatisticsStatementManager, all inside this
 * method's transaction. The repeat list is returned to the caller.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.NewInProvinceSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.PipeLineInfoNew;
import cn.com.ralralia.qtk.entity.FileInprovinceDetailClearing;
import cn.com.ralralia.qtk.entity.StatisticsClearingDetail;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailClearingRepo;
import cn.com.ralralia.qtk.repo.jpa.StatisticsClearingDetailRepo;

import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class NewInProvinceSubmitManagerImpl extends AbstractManager implements NewInProvinceSubmitManager {

	@Autowired
	private FileInprovinceDetailClearingRepo fileInprovinceDetailRepo;

	@Autowired
	private StatisticsClearingDetailRepo statisticsClearingDetailRepo;

	@Autowired
	private StatisticsStatementManager statisticsStatementManager;

	/**
	 * Exit-time cutoff, parsed once with the same pattern used for each record's exTime; a record
	 * whose exit time equals it is rejected, since only strictly later times pass.
	 */
	private static final String NEW_DATE_TIME = "2019-12-31 23:59:59";

	private static DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private static LocalDateTime localDateTime = LocalDateTime.parse(NEW_DATE_TIME, dateTimeFormatter);

	@Override
	@Transactional
	public List<String> newInProvinceSubmit(String fileName, NewInProvinceSubmitRequest model, Integer pdd)
				throws ServiceHandleException {
			List<PipeLineInfoNew> transList = model.getTransList();
			List<FileInprovinceDetailClearing> clearings = new ArrayList<>();
			List<String> handledListNos = new ArrayList<>();
			List<String> repeatListNos = new ArrayList<>();
			List<String> existingListNos = Lists.newArrayList();
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			Long totalFee = 0L;
			// Partition yields views of at most 1000 list numbers, e.g. 2500 numbers give chunks
			// of 1000, 1000 and 500, so each lookup receives a bounded list.
			List<List<String>> subListNos = Lists.partition(transList.parallelStream().map(PipeLineInfoNew::getListNo).collect(Collectors.toList()), 1000);
			for(List<String> subListNo : subListNos){
				// Each lookup also receives the date two months before today as yyyyMMdd; hits
				// from all chunks collect in existingListNos.
				List<String> ls = fileInprovinceDetailRepo.findByExSerialIDs(subListNo, LocalDate.now().minusMonths(2).format(DateTimeFormatter.ofPattern("yyyyMMdd")));
				if(ls != null && ls.size() > 0) existingListNos.addAll(ls);
			}
			for (PipeLineInfoNew plin : transList) {
				LocalDateTime time = null;
				// A null or differently formatted exTime leaves time null, which sends the record
				// to the repeat list instead of failing the whole batch.
				try {
					time = LocalDateTime.parse(plin.getExTime(), dateTimeFormatter);
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (time != null && localDateTime.isBefore(time)) {
					// Stored numbers are checked before in-batch ones; only the first occurrence
					// of a list number in the batch can be kept, and later copies are reported as
					// repeats.
					if(existingListNos.contains(plin.getListNo())){
						repeatListNos.add(plin.getListNo());
						continue;
					}
					if (handledListNos.contains(plin.getListNo())) {
						repeatListNos.add(plin.getListNo());
						continue;
					}
					FileInprovinceDetailClearing clearing = this.modelSetHandle(fileName, model, pdd, format, plin);
					clearings.add(clearing);
					// Only kept records add to the total, which becomes receiveMoney in the
					// statistics row.
					totalFee += clearing.getFee();
					handledListNos.add(plin.getListNo());
				} else {
					// Records at or before the cutoff, or with unparseable exit times, are
					// reported here too, so the returned list mixes three kinds of rejection.
					repeatListNos.add(plin.getListNo());
				}
			}
			// 生成流水统计信息，与流水一同入库
			StatisticsClearingDetail detail = this.statisticsStatementManager.receiveNewInprovinceMessage(model, fileName,
					clearings.size(), totalFee, repeatListNos);
			// Any persistence failure is printed and replaced by a ServiceHandleException carrying
			// a fixed message.
			try {
				this.dbOperate(clearings, detail);
				return repeatListNos;
			} catch (Exception e) {
				e.printStackTrace();
				throw QtkServiceError.VALID_FAILED.toHandleException("流水保存入库失败！");
			}
		}

	/**
	 * Per-record fields come from plin; the file name, timestamp and the request's totalCount and
	 * totalMoney (stored as chargeRoll and chargeCount) are repeated on every record, as is pdd.
	 * handleDate and createDate both hold today as yyyyMMdd.
	 */
	private FileInprovinceDetailClearing modelSetHandle(String fileName, NewInProvinceSubmitRequest model, Integer pdd,
			SimpleDateFormat format, PipeLineInfoNew plin) {
		FileInprovinceDetailClearing clearing = new FileInprovinceDetailClearing();
		clearing.setExSerialID(plin.getListNo());
		clearing.setEnTolllaneId(plin.getEnitolllaneId());
		clearing.setEnTolllaneName(plin.getEntolllaneName());
		clearing.setEnTime(plin.getEnTime());
		clearing.setExTolllaneId(plin.getExtolllaneId());
		clearing.setExTolllaneName(plin.getExtolllaneName());
		clearing.setVehicleType(plin.getVehicleType());
		clearing.setVehiclePlate(plin.getVehiclePlate());
		clearing.setExTime(plin.getExTime());
		clearing.setCardId(plin.getCardId());
		clearing.setCardType(plin.getCardType());
		clearing.setPreBalance(plin.getPreBalance());
		clearing.setPostBalance(plin.getPostBalance());
		clearing.setPdd(pdd);
		clearing.setFee(plin.getFee());
		clearing.setTac(plin.getTac());
		clearing.setTransType(plin.getTransType());
		clearing.setTerminalNo(plin.getTerminalNo());
		clearing.setTerminalTransNo(plin.getTerminaltransNo());
		clearing.setObuId(plin.getObuId());
		clearing.setWorkDay(plin.getWorkday());

		clearing.setFileName(fileName);
		clearing.setChargeRoll(model.getTotalCount());
		clearing.setChargeCount(model.getTotalMoney());
		clearing.setTimeStamp(model.getTimestamp());
		clearing.setHandleDate(format.format(new Date()));

		clearing.setEnTollroadId(plin.getEnitolRoadId());
		clearing.setExTollroadId(plin.getExitolRoadId());
		clearing.setTradeId(plin.getTransId());
		clearing.setCreateTime(Calendar.getInstance());
		clearing.setStatus("未付款");
		clearing.setYgzListNo(plin.getYgzListNo());
		clearing.setRsuver(plin.getRsuver());
		clearing.setEnAxleCount(plin.getEnAxleCount());
		clearing.setEnTotalWeight(plin.getEnTotalWeight());
		clearing.setAxleCount(plin.getAxleCount());
		clearing.setTransFee(plin.getTransFee());
		clearing.setTollFee(plin.getTollFee());
		clearing.setTollIntervalsCount(plin.getTollIntervalsCount());
		clearing.setTollIntervalsGroup(plin.getTollIntervalsGroup());
		clearing.setTransTimeGroup(plin.getTransTimeGroup());
		clearing.setChargefeeGroup(plin.getChargefeeGroup());
		clearing.setRateVersionGroup(plin.getRateVersionGroup());
		clearing.setTollGrantryId(plin.getTollGrantryId());
		clearing.setTollGrantryHex(plin.getTollGrantryHex());
		// Plain concatenation with no separator, e.g. cardId "C1", enTime "E", exTime "X" and fee
		// 500 give "C1EX500".
		clearing.setUniqueIdentifier(plin.getCardId() + plin.getEnTime() + plin.getExTime() + plin.getFee());
		clearing.setCreateDate(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
		return clearing;
	}

	/**
	 * The statistics row is persisted on every call, so a batch in which every record is rejected
	 * still leaves a row with receiveCount 0.
	 */
	private void dbOperate(List<FileInprovinceDetailClearing> clearings, StatisticsClearingDetail detail) {
		if (!isEmpty(clearings)) {
			this.fileInprovinceDetailRepo.persistAll(clearings);
		}
		this.statisticsClearingDetailRepo.persist(detail);
	}
}

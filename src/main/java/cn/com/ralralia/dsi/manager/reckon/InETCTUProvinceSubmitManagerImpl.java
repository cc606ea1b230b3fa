/*
 * Stores an in-province gantry transaction batch and reports which trade ids were not stored.
 * Trade ids are checked against stored records of the last two months in batches of 1000. Repeats
 * within the request and transactions not after a fixed cutoff time are rejected. The statistics
 * manager builds a clearing record from the stored count, the fee total and the rejected ids. New
 * rows and the clearing record are then persisted together.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.InProvinceSubmitGantryRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.PipeLineGantryInfo;
import cn.com.ralralia.qtk.entity.FileInprovinceDetailGantry;
import cn.com.ralralia.qtk.entity.StatisticsClearingDetail;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailGantryRepo;
import cn.com.ralralia.qtk.repo.jpa.StatisticsClearingDetailRepo;

import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class InETCTUProvinceSubmitManagerImpl extends AbstractManager implements InETCTUProvinceSubmitManager {

	@Autowired
	private StatisticsStatementManager statisticsStatementManager;
	@Autowired
	private StatisticsClearingDetailRepo statisticsClearingDetailRepo;
	@Autowired
	private FileInprovinceDetailGantryRepo fileInprovinceDetailGantryRepo;

	/**
	 * Cutoff instant; only transactions strictly after it are stored, and it is parsed once when
	 * the class loads.
	 */
	private static final String NEW_DATE_TIME = "2019-12-31T23:59:59";
	private static DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(
			"yyyy-MM-dd'T'HH:mm:ss");
	private static LocalDateTime localDateTime = LocalDateTime.parse(NEW_DATE_TIME, dateTimeFormatter);
	
	@Override
	@Transactional
	public List<String> inETCTUProvinceSubmit(String ip, InProvinceSubmitGantryRequest request) throws ServiceHandleException {
		List<PipeLineGantryInfo> transList = request.getTransList();
		
		List<FileInprovinceDetailGantry> list = Lists.newArrayList();
		List<String> intersection = new ArrayList<>();		//重复或无效流水列表
		List<String> repeatList = new ArrayList<>();		//新增流水列表
		List<String> collect2 = Lists.newArrayList();
		Long totalFee = 0L;

		List<String> tradeIds = transList.parallelStream().map(PipeLineGantryInfo::getTradeId).collect(Collectors.toList());
		// Lookups are split into groups of 1000 ids, so 2500 ids cause three queries of 1000, 1000
		// and 500.
		List<List<String>> collect = Lists.partition(tradeIds, 1000);

		for (List<String> battch : collect) {
			// Only records dated from two months before today, formatted as yyyyMMdd, count as
			// already stored.
			List<String> list3 = fileInprovinceDetailGantryRepo.findbyTradeIds(battch, LocalDate.now().minusMonths(2).format(DateTimeFormatter.ofPattern("yyyyMMdd")));
			if (list3 != null && list3.size() > 0) {
				collect2.addAll(list3);
			}
		}
		// Every id already in the database is reported as not stored, added once from the query
		// result.
		intersection.addAll(collect2);
		for (PipeLineGantryInfo transInfo : transList) {
			// 数据库存在跳过
			if (collect2.contains(transInfo.getTradeId())) {
				continue;
			}
			// 本次请求重复跳过
			if (repeatList.contains(transInfo.getTradeId())) {
				// The first copy of a trade id in the request may be stored; each later copy is
				// added to the result again.
				intersection.add(transInfo.getTradeId());
				continue;
			}
			LocalDateTime transTime = null;
			// An unparseable time leaves transTime null, so the transaction is rejected rather
			// than failing the request.
			try {
				transTime = LocalDateTime.parse(transInfo.getTransTime(), dateTimeFormatter);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// An accepted transaction adds its fee to the total and records its id, so later
			// copies in the request are treated as repeats.
			if (transTime != null && localDateTime.isBefore(transTime)) {
				FileInprovinceDetailGantry fileInprovinceDetailGantry = transInfo.toFileInprovinceDetailGantry(ip);
				list.add(fileInprovinceDetailGantry);
				totalFee += fileInprovinceDetailGantry.getFee();
				repeatList.add(transInfo.getTradeId());
			} else {
				intersection.add(transInfo.getTradeId());
			}
		}
		// The clearing record is built from the accepted count, the fee sum and the rejected ids
		// before anything is persisted.
		StatisticsClearingDetail detail = statisticsStatementManager.sendInprovinceGantryMessage(request, ip, list.size(), totalFee, intersection);
		try {
			// Any persistence error becomes a VALID_FAILED service exception, so callers see a
			// single failure type.
			dbOperate(list, detail);
		} catch (Exception e) {
			e.printStackTrace();
			throw QtkServiceError.VALID_FAILED.toHandleException("流水保存入库失败！");
		}
		return intersection;
	}
	
	/**
	 * Skips the bulk insert when no transaction was accepted, but always persists the clearing
	 * record.
	 */
	private void dbOperate(List<FileInprovinceDetailGantry> fileInprovinceDetailGantries, StatisticsClearingDetail detail) {

		if(!isEmpty(fileInprovinceDetailGantries)){
			fileInprovinceDetailGantryRepo.persistAll(fileInprovinceDetailGantries);
		}
		statisticsClearingDetailRepo.persist(detail);
	}

}

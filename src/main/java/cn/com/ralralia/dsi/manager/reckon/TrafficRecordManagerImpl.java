/*
 * Stores raw traffic records submitted in a batch, in two flavours: receiveTrafficRecord saves
 * TrafficRecordDetail rows in a transaction, while receiveTrafficRecordNew persists
 * TrafficRecordDetailNew rows and reports success in its response. Both copy each incoming
 * record's same-named properties, convert its serial type, stamp batch-level fields and derive a
 * trade number. The remaining methods pass card-number queries straight to
 * TrafficRecordDetailRepo.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordModel;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordSubmitRequest;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TrafficRecordSubmitResponse;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetailNew;
import cn.com.ralralia.qtk.entity.dict.SettlementSerialType;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailNewRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailRepo;

import com.google.common.collect.Lists;

import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TrafficRecordManagerImpl extends AbstractManager implements
		TrafficRecordManager {

	@Autowired
	private TrafficRecordDetailRepo trafficRecordDetailRepo;

	@Autowired
	private TrafficRecordDetailNewRepo trafficRecordDetailNewRepo;

	@Override
	@Transactional
	public void receiveTrafficRecord(TrafficRecordSubmitRequest model, String fileName) throws ServiceHandleException {
		List<TrafficRecordModel> transList = model.getTransList();
		List<TrafficRecordDetail> details = Lists.newArrayList();
		transList.forEach(plin -> {
			TrafficRecordDetail detail = new TrafficRecordDetail();
			// serialType is left out of the copy because it is set just below through
			// SettlementSerialType.getType from the raw value.
			BeanUtils.copyProperties(plin, detail, "serialType");
			detail.setSerialType(SettlementSerialType.getType(plin.getSerialType()));
			detail.setFileName(fileName);
			detail.setTimestamp(model.getTimestamp());
			detail.setTotalCount(model.getTotalCount());
			detail.setTotalMoney(model.getTotalMoney());
			detail.setCreateTime(Calendar.getInstance());
			// Trade number joins card, exit time and fee with underscores, e.g. card C1, exit time
			// X and fee 500 give "C1_X_500".
			detail.setTradeNo(detail.getCardId() + "_" + detail.getExTime() + "_" + detail.getFee());
			details.add(detail);
		});
		// An empty batch skips the save and returns normally; a save failure is replaced by a
		// ServiceHandleException with a fixed message, dropping the original exception.
		try {
			if(details.size()>0)
				this.trafficRecordDetailRepo.saveAll(details);
		} catch (Exception e) {
			throw QtkServiceError.VALID_FAILED.toHandleException("通行流水保存入库失败！");
		}
	}

	/**
	 * Query methods are thin pass-throughs to TrafficRecordDetailRepo; none of them reads through
	 * TrafficRecordDetailNewRepo.
	 */
	@Override
	public List<TrafficRecordDetail> listByCardId(String cardId) {
		return this.trafficRecordDetailRepo.listByCardId(cardId);
	}

	@Override
	public List<TrafficRecordDetail> listByCardIdAfterTime(String cardId, String afterTime) {
		return this.trafficRecordDetailRepo.listByCardIdAfterTime(cardId,afterTime);
	}

	@Override
	public List<TrafficRecordDetail> listByCardIdAfterTime20191231(String cardId, String afterTime) {
		return this.trafficRecordDetailRepo.listByCardIdAfterTime20191231(cardId,afterTime);
	}

	@Override
	public TrafficRecordSubmitResponse receiveTrafficRecordNew(TrafficRecordSubmitRequest model, String fileName) throws ServiceHandleException {
		List<TrafficRecordModel> transList = model.getTransList();
		List<TrafficRecordDetailNew> details = Lists.newArrayList();
		TrafficRecordSubmitResponse response = new TrafficRecordSubmitResponse();
		transList.forEach(plin -> {
			TrafficRecordDetailNew trdn = new TrafficRecordDetailNew();
			// handleDate is also left out of the copy, since the entity receives it as yyyyMMdd
			// text formatted from the incoming temporal value.
			BeanUtils.copyProperties(plin, trdn, "serialType","handleDate");
			trdn.setSerialType(SettlementSerialType.getType(plin.getSerialType()));
			trdn.setFileName(fileName);
			trdn.setTimestamp(model.getTimestamp());
			trdn.setTotalCount(model.getTotalCount());
			trdn.setTotalMoney(model.getTotalMoney());
			trdn.setCreateTime(Calendar.getInstance());
			trdn.setTradeNo(trdn.getCardId() + "_" + trdn.getExTime() + "_" + trdn.getFee());
			trdn.setHandleDate(DateTimeFormatter.ofPattern("yyyyMMdd").format(plin.getHandleDate()));
			details.add(trdn);
		});
		try {
			if(details.size()>0) {
				this.trafficRecordDetailNewRepo.persistAll(details);
				// pushStatus is set to 1 only after rows were persisted; an empty batch returns a
				// response with pushStatus left unset.
				response.setPushStatus(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw QtkServiceError.VALID_FAILED.toHandleException("通行流水保存入库失败！");
		}
		return response;
	}

	@Override
	public List<TrafficRecordDetail> listByCardId20191231(String cardId) {
		return this.trafficRecordDetailRepo.listByCardId20191231(cardId);
	}
}

/*
 * Recomputes one card's balance from its raw records, and writes a blacklist entry when the result
 * is below zero. reckonCardAcc stamps the passed entity and loads four lists for its card ID:
 * new-format traffic records, old-format traffic records, charges and refunds. It deduplicates
 * both traffic lists, sums every list and sets the balance, then passes the entity to
 * toHandleBlack. The caller's object is changed in place and returned; only the blacklist entry is
 * persisted here.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.BlackStoreCard;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.PaymentBackDetail;
import cn.com.ralralia.qtk.entity.StoreAccCardBalance;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetailNew;
import cn.com.ralralia.qtk.repo.jpa.BlackStoreCardRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.PaymentBackDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailNewRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailRepo;

import com.google.common.base.Function;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CardBalanceRecManagerImpl extends AbstractManager implements CardBalanceRecManager {
	@Autowired
	private TrafficRecordDetailNewRepo traNewRepo;
	@Autowired
	private TrafficRecordDetailRepo traRepo;
	@Autowired
	private ChargeDetailRepo chargeRepo;
	@Autowired
	private PaymentBackDetailRepo payBackRepo;
	@Autowired
	private BlackStoreCardRepo blackStoreCardRepo;
	@Override
	public StoreAccCardBalance reckonCardAcc(StoreAccCardBalance storeAccCardBalance) {
		storeAccCardBalance.setCreateTime(new Date());
		// The three-y pattern still prints the full year, so this gives the same eight-digit form
		// as a yyyyMMdd pattern.
		storeAccCardBalance.setHandleDate(new SimpleDateFormat("yyyMMdd").format(new Date()));
		//新的流水
		List<TrafficRecordDetailNew> listNew = traNewRepo.listByCardId(storeAccCardBalance.getCardId());
		// Only the first record for each list number is kept, so a duplicated row is not charged
		// twice. A fresh predicate is built for each list because it carries its own seen-key map.
		List<TrafficRecordDetailNew> newList = listNew.stream().filter(distinctByKey(TrafficRecordDetailNew::getListNo)).collect(Collectors.toList());
		//旧的流水
		List<TrafficRecordDetail> listOld = traRepo.listByCardId2020(storeAccCardBalance.getCardId());
		List<TrafficRecordDetail> oldList = listOld.stream().filter(distinctByKey(TrafficRecordDetail::getListNo)).collect(Collectors.toList());
		//充值
		List<ChargeDetail> charRec = chargeRepo.findListAfterTradeTime2020(storeAccCardBalance.getCardId());
		//退款
		List<PaymentBackDetail> payBackRec = payBackRepo.listByCardId(storeAccCardBalance.getCardId());
				
		// Worked example: initial 1000, charges 500, refunds 200, old fees 300 and new fees 400
		// give 1000 + 500 + 200 - 300 - 400 = 1000.
		long newSub = newList.stream().mapToLong(TrafficRecordDetailNew::getFee).sum();
		long oldSub = oldList.stream().mapToLong(TrafficRecordDetail::getFee).sum();
		long charSum = charRec.stream().mapToLong(ChargeDetail::getPaidAmount).sum();
		long payBackSum = payBackRec.stream().mapToLong(PaymentBackDetail::getFee).sum();
		//余额 = 期初额 + 充值 + 退款 - 旧流水消费 - 新流水消费
		storeAccCardBalance.setBalance(storeAccCardBalance.getInitBalance()+charSum+payBackSum-oldSub-newSub);
		toHandleBlack(storeAccCardBalance);
		return storeAccCardBalance;
	}
	private void toHandleBlack(StoreAccCardBalance sacb) {
		// Zero is not blacklisted, only values below it. For example, initial 0, a charge of 100
		// and fees of 150 give -50, which creates an entry.
		if ((null!=sacb) && sacb.getBalance() < 0) {
			BlackStoreCard blackStoreCard = new BlackStoreCard();
			blackStoreCard.setCardId(sacb.getCardId());
			blackStoreCard.setCreateTime(QTKUtils.getDateString());
			blackStoreCard.setCreationTime(new SimpleDateFormat("yyyMMdd").format(new Date()));
			blackStoreCard.setStatus(1);
			blackStoreCard.setType(7);
			blackStoreCardRepo.persist(blackStoreCard);
		}
	}
	/**
	 * 方法说明:按指定键去重
	 */
	public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
		// The returned lambda captures this map, so the predicate is stateful. putIfAbsent returns
		// null only the first time a key is seen, which lets that element through and rejects
		// later ones. A null key makes ConcurrentHashMap throw NullPointerException.
		Map<Object, Boolean> map = new ConcurrentHashMap<>();
		return t -> map.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
	}
}

/*
 * Recomputes card account balances, either in bulk or for a single card. The batch path picks the
 * accounts to process and seeds zero-balance rows for newly found cards. It then splits the
 * accounts into chunks, runs each chunk on the shared executor as a NotifySendTask and gathers the
 * results in futureSend. Finally it saves them and blacklists every account left below zero. Each
 * per-card calculation loads traffic records, charges and refunds, deduplicates the traffic lists
 * and sets balance to initial plus charges plus refunds minus both traffic sums. The single-card
 * path runs the same calculation synchronously and saves the result.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.BlackStoreCard;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.PaymentBackDetail;
import cn.com.ralralia.qtk.entity.StoreAccCardBalance;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetailNew;
import cn.com.ralralia.qtk.repo.jpa.BlackStoreCardRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.PaymentBackDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.StoreAccCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailNewRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailRepo;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 类说明：交易账户计算
 * </p>
 */
@Service
public class CardBalanceReckonManagerImpl extends AbstractManager implements CardBalanceReckonManager {
	@Autowired
	private StoreAccCardBalanceRepo storeAccCardBalanceRepo;
	@Autowired
	@Qualifier(value = "myExecutor")
	private ThreadPoolTaskExecutor executor;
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
	
	/**
	 * Batch entry point. The account list is chosen through up to three queries, reloaded by card
	 * ID, computed in parallel chunks and saved, and the negative ones are blacklisted.
	 */
	@Override
	public void reckonCardAcc() {
		List<StoreAccCardBalance> storeAccCardBalances = Lists.newArrayList();
		//查询当日的交易账户
		List<StoreAccCardBalance> sacBalances = storeAccCardBalanceRepo.listByHandle(new SimpleDateFormat("yyyMMdd").format(new Date()), LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd")));
		// A null or empty result switches to the fallback. New cards are seeded, accounts are
		// taken from the charge records, and if that is empty, from listByTimeAsc.
		if (null==sacBalances || sacBalances.size()==0) {
			//查询新增的账户
			List<CardInfo> cardInfos = storeAccCardBalanceRepo.listByHidden();
			if (null!=cardInfos && cardInfos.size()!=0) {
				// New card rows are saved in their own batch before any balance is computed.
				saveStoreBalance(cardInfos);
			}
			///查询需要计算交易账户的合并
			sacBalances = chargeRepo.listByHandleDate(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd")),LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
			if (sacBalances.size()==0) {
				sacBalances = storeAccCardBalanceRepo.listByTimeAsc();
			}
		}
		// Whichever list was chosen is passed back to the repository, and the rows it returns by
		// card ID are the ones recomputed.
		List<StoreAccCardBalance> cardBalances = storeAccCardBalanceRepo.listByCardId(sacBalances);
	    // The chunk size comes from getPartitionSize with the account count and 10.
	    // Lists.partition keeps the order, and only the last chunk may be shorter; a size of 10
	    // over 25 accounts gives chunks of 10, 10 and 5.
	    List<List<StoreAccCardBalance>> subList = Lists.partition(cardBalances, QTKUtils.getPartitionSize(cardBalances.size(), 10)); 
		List<NotifySendTask> tasks = Lists.newArrayList();
	    for(List<StoreAccCardBalance> item : subList) {
	    	tasks.add(new NotifySendTask(item));
	    }
	    // Blocks until every chunk has finished or failed.
	    storeAccCardBalances = futureSend(tasks);
	    if (null!=storeAccCardBalances && storeAccCardBalances.size()>0) {
	    	// Save and blacklisting run only when at least one account came back, and the save
	    	// comes first. Accounts from a failed chunk are neither saved nor blacklisted.
	    	storeAccCardBalanceRepo.saveAll(storeAccCardBalances);
	    	toHandleBlack(storeAccCardBalances);
	    }
	}
	/**
	 * Collects the card IDs whose balance is below zero and writes one blacklist entry per ID in a
	 * single persistAll call. If no account is negative, an empty list is passed.
	 */
	private void toHandleBlack(List<StoreAccCardBalance> blackCards) {
	    List<String> cardIds = blackCards.stream().filter(sac -> {
	    	return sac.getBalance() < 0;
	    }).collect(Collectors.toList()).stream().map(StoreAccCardBalance::getCardId).collect(Collectors.toList());
	    
	    List<BlackStoreCard> blackStoreCards = Lists.newArrayList();
	    for (String cardId : cardIds) {
			BlackStoreCard blackStoreCard = new BlackStoreCard();
			blackStoreCard.setCardId(cardId);
			blackStoreCard.setCreateTime(QTKUtils.getDateString());
			blackStoreCard.setCreationTime(new SimpleDateFormat("yyyMMdd").format(new Date()));
			blackStoreCard.setStatus(1);
			blackStoreCard.setType(7);
			blackStoreCards.add(blackStoreCard);
		}
		blackStoreCardRepo.persistAll(blackStoreCards);
	}

	/**
	 * Every task is submitted before any result is read, so the chunks run concurrently, and
	 * results are gathered in submission order. If a chunk throws, or the wait for it is
	 * interrupted, its stack trace is printed and its accounts are left out, while the other
	 * chunks' accounts are kept.
	 */
	private List<StoreAccCardBalance> futureSend(List<? extends Callable<List<StoreAccCardBalance>>> tasks){
		
		List<Future<List<StoreAccCardBalance>>> resultList = Lists.newArrayList();
		
		for(Callable<List<StoreAccCardBalance>> callable : tasks) {
			Future<List<StoreAccCardBalance>> futureResult = executor.submit(callable);
			resultList.add(futureResult);
		}
		
		List<StoreAccCardBalance> retBalance = Lists.newArrayList();
		for (Future<List<StoreAccCardBalance>> future : resultList) {
			try {
				List<StoreAccCardBalance> result = future.get();
				retBalance.addAll(result);
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		return retBalance;
	}
	
	/**
	 * Computes balances for one chunk on an executor thread. It changes the given entities in
	 * place and returns those same objects.
	 */
	class NotifySendTask implements Callable<List<StoreAccCardBalance>>{
	
		private List<StoreAccCardBalance> storeAccCardBalances;
	
		public NotifySendTask(List<StoreAccCardBalance> storeAccCardBalances) {
			this.storeAccCardBalances = storeAccCardBalances;
		}
	
		@Override
		public List<StoreAccCardBalance> call() throws Exception {
			List<StoreAccCardBalance> result = Lists.newArrayList();
			for (StoreAccCardBalance sacb : storeAccCardBalances) {
				sacb.setCreateTime(new Date());
				sacb.setHandleDate(new SimpleDateFormat("yyyMMdd").format(new Date()));
				//新的流水
				List<TrafficRecordDetailNew> listNew = traNewRepo.listByCardId(sacb.getCardId());
				// New-format records are duplicates when their entry time, exit time and fee,
				// joined as text, are equal, and the first of each group is kept. Two rows with
				// the same times and a fee of 300 add 300, not 600.
				List<TrafficRecordDetailNew> newList = listNew.stream().filter(distinctByKey(item->{return item.getEnTime()+""+item.getExTime()+""+item.getFee();})).collect(Collectors.toList());
				//旧的流水
				List<TrafficRecordDetail> listOld = traRepo.listByCardId2020(sacb.getCardId());
				// Old-format records are still deduplicated by list number.
				List<TrafficRecordDetail> oldList = listOld.stream().filter(distinctByKey(TrafficRecordDetail::getListNo)).collect(Collectors.toList());

				//充值
				List<ChargeDetail> charRec = chargeRepo.findListAfterTradeTime2020(sacb.getCardId());
				//退款
				List<PaymentBackDetail> payBackRec = payBackRepo.listByCardId(sacb.getCardId());
				long newSub = newList.stream().mapToLong(TrafficRecordDetailNew::getFee).sum();
				long oldSub = oldList.stream().mapToLong(TrafficRecordDetail::getFee).sum();
				long charSum = charRec.stream().mapToLong(ChargeDetail::getPaidAmount).sum();
				long payBackSum = payBackRec.stream().mapToLong(PaymentBackDetail::getFee).sum();
				//余额 = 期初额 + 充值 + 退款 - 旧流水消费 - 新流水消费
				sacb.setBalance(sacb.getInitBalance()+charSum+payBackSum-oldSub-newSub);
				result.add(sacb);
			}
			return result;
		}
	}

	/**
	 * 方法说明:按指定键去重
	 */
	public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
		// Each call builds its own seen-key map, captured by the predicate, so one predicate
		// should serve one stream only. putIfAbsent returns null only for the first element with a
		// given key.
		Map<Object, Boolean> map = new ConcurrentHashMap<>();
		return t -> map.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
	}		
	
	@Override
	public StoreAccCardBalance reckonAccountByCardId(String cardId) {
		// Returns null when the card has no account row; no row is created here.
		StoreAccCardBalance sacb = storeAccCardBalanceRepo.findByCardId(cardId);
		if (null==sacb) {
			return null;
		}
		sacb.setCreateTime(new Date());
		sacb.setHandleDate(new SimpleDateFormat("yyyMMdd").format(new Date()));
		//新的流水
		List<TrafficRecordDetailNew> listNew = traNewRepo.listByCardId(sacb.getCardId());
		List<TrafficRecordDetailNew> newList = listNew.stream().filter(distinctByKey(item->{return item.getEnTime()+""+item.getExTime()+""+item.getFee();})).collect(Collectors.toList());
		//旧的流水
		List<TrafficRecordDetail> listOld = traRepo.listByCardId2020(sacb.getCardId());
		List<TrafficRecordDetail> oldList = listOld.stream().filter(distinctByKey(TrafficRecordDetail::getListNo)).collect(Collectors.toList());

		//充值
		List<ChargeDetail> charRec = chargeRepo.findListAfterTradeTime2020(sacb.getCardId());
		//退款
		List<PaymentBackDetail> payBackRec = payBackRepo.listByCardId(sacb.getCardId());
		long newSub = newList.stream().mapToLong(TrafficRecordDetailNew::getFee).sum();
		long oldSub = oldList.stream().mapToLong(TrafficRecordDetail::getFee).sum();
		long charSum = charRec.stream().mapToLong(ChargeDetail::getPaidAmount).sum();
		long payBackSum = payBackRec.stream().mapToLong(PaymentBackDetail::getFee).sum();
		//余额 = 期初额 + 充值 + 退款 - 旧流水消费 - 新流水消费
		sacb.setBalance(sacb.getInitBalance()+charSum+payBackSum-oldSub-newSub);
		// Unlike the batch path, a negative result is saved here but no blacklist entry is
		// written.
		storeAccCardBalanceRepo.save(sacb);
		return sacb;
	}
	
	/**
	 * <p>
	 * 方法说明:将新增的储值卡信息加入到交易账户表中
	 * </p>
	 */
	private void saveStoreBalance(List<CardInfo> cardInfos) {
		// Every new account starts with all balance fields at zero, the exception flag at 0 and a
		// fixed handle date, and all rows are saved in one saveAll call.
		List<StoreAccCardBalance> balances = Lists.newArrayList();
		for (CardInfo ci : cardInfos) {
			StoreAccCardBalance sacb = new StoreAccCardBalance();
			sacb.setAgencyId(ci.getAgencyId());
			sacb.setBalance(0L);
			sacb.setCardId(ci.getCardId());
			sacb.setCreateTime(new Date());
			sacb.setHandleDate("20200101");
			sacb.setInitBalance(0L);
			sacb.setIsException(0);
			sacb.setPostBalance(0L);
			sacb.setPreBalance(0L);
			sacb.setReckonBalance(0L);
			
			balances.add(sacb);
		}
		storeAccCardBalanceRepo.saveAll(balances);
	}
}

/*
 * Recomputes a starting balance for every StoreAccCardBalance row and saves it back.
 * reckonStoreCardAcc splits the rows into chunks, runs each chunk as a NotifySendTask on the
 * shared executor, and futureSend waits for the results. For each card the task collects a
 * transaction history from queryList, a balance derived from transactions through getPostBalance
 * and a reckoned account balance through findAccountCardBalanceBycardId. It then picks initBalance
 * using the continuity flags that queryList sets. getPostBalance and
 * findAccountCardBalanceBycardId branch on characters 10–11 of the card id ("03" uses the ccb
 * repositories), while queryList branches on the agency id.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountBalanceReckon;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountReckonRequest;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.AccountCardBalance;
import cn.com.ralralia.qtk.entity.CCBCardBalance;
import cn.com.ralralia.qtk.entity.CardAccountBalance;
import cn.com.ralralia.qtk.entity.CcbConsumeDetails;
import cn.com.ralralia.qtk.entity.CcbReChargeDetails;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;
import cn.com.ralralia.qtk.entity.StoreAccCardBalance;
import cn.com.ralralia.qtk.repo.jpa.AccountCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.CCBCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.CcbConsumeDetailsRepo;
import cn.com.ralralia.qtk.repo.jpa.CcbReChargeDetailsRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.StoreAccCardBalanceRepo;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StoreAccCardBalanceManagerImpl extends AbstractManager implements StoreAccCardBalanceManager {
	@Autowired
	private AccountCardBalanceRepo accountCardBalanceRepo;
	
	@Autowired
	private StoreAccCardBalanceRepo storeAccCardBalanceRepo;
	    
	/**
	 * Pool that runs every NotifySendTask; futureSend submits to it and blocks on the returned
	 * futures.
	 */
	@Autowired
	@Qualifier("myExecutor")
	private ThreadPoolTaskExecutor executor;
	
	@Autowired
	private CcbConsumeDetailsRepo ccbConsumeDetailsRepo;
	
	@Autowired
	private CcbReChargeDetailsRepo ccbReChargeDetailsRepo;
	
	@Autowired
	private ChargeDetailRepo chargeRepo;
	
	@Autowired
	private FileInprovinceDetailRepo inRepo;
	
	/**
	 * Remote reckoning used only for cards outside the "03" branch of
	 * findAccountCardBalanceBycardId.
	 */
	@Autowired
	private AccountCardBalanceManager acountCardBalanceManager;
	
	@Autowired
	private CCBCardBalanceRepo cCBCardBalanceRepo;
	
	/**
	 * Entry point: no rows means no work; otherwise each chunk becomes one task and the call
	 * returns only after every future has been read or the first one has failed.
	 */
	@Override
	@Transactional
	public void reckonStoreCardAcc() {
		List<StoreAccCardBalance> list = storeAccCardBalanceRepo.listBy();
		System.out.println("list："+list.size());
		if (null == list || list.size() == 0) return;	
		  List<NotifySendTask> tasks = Lists.newArrayList();
	      // The chunk size comes from QTKUtils.getPartitionSize given the row count and 30;
	      // Lists.partition keeps row order and makes the last chunk shorter when the count does
	      // not divide evenly.
	      List<List<StoreAccCardBalance>> partList = Lists.partition(list, QTKUtils.getPartitionSize(list.size(),30));
		      for (List<StoreAccCardBalance> subList1 : partList) {
	                tasks.add(new NotifySendTask(subList1));
	           }	
		  futureSend(tasks);
	}
	
	/**
	 * Results are concatenated in submission order, so the returned list follows the chunk order
	 * rather than completion order.
	 */
	private List<StoreAccCardBalance> futureSend(List<? extends Callable<List<StoreAccCardBalance>>> tasks) {
		List<Future<List<StoreAccCardBalance>>> futures = Lists.newArrayList();
        for (Callable<List<StoreAccCardBalance>> task: tasks) {
          futures.add(executor.submit(task));
        }  	          
       List<StoreAccCardBalance> ok=Lists.newArrayList(); 	     
       // Futures are awaited in submission order. The first failure stops collection and is
       // thrown to the caller, while tasks that were already submitted keep running.
       for (Future<List<StoreAccCardBalance>> future : futures) {
  	        try {
  	        	ok.addAll(future.get());	        	
  	        } catch (Exception e) {
  	        	e.printStackTrace();
  	        	throw new IllegalStateException(e);
  	        } 
        } 
     	return  ok;
	}
	
	/**
	 * Processes one chunk one record at a time; each record is saved as soon as its balances are
	 * decided, so rows handled before a failure stay written.
	 */
	class NotifySendTask implements Callable<List<StoreAccCardBalance>>{
		
		private List<StoreAccCardBalance> list;
		public NotifySendTask(List<StoreAccCardBalance> list){
			this.list=list;
		}

		@Override
		public List<StoreAccCardBalance> call() throws Exception {
			List<StoreAccCardBalance> okList=Lists.newArrayList();
			for(StoreAccCardBalance ba :list) {
				// Every record gets the same handle date and a retry value of 1 before any balance
				// is computed.
				ba.setCreateTime(new Date());
				ba.setHandleDate("20191231");
				ba.setRetry(1);
				//交易明细
				List<CardAccountBalance> tranList = queryList(ba);	
				//根据交易明细重算卡片余额
				Long tranBalacne = getPostBalance(ba.getCardId());
				ba.setPostBalance(tranBalacne);
				//计算的卡账余额
				Long reckonBalance = findAccountCardBalanceBycardId(ba.getCardId());
				ba.setReckonBalance(reckonBalance);
				// With no transactions at all, the branch at the bottom falls back to the stored
				// AccountCardBalance initAmount.
				if(tranList.size() > 0) {
					List<CardAccountBalance> tList = null;
					// Only histories with more than four records have their continuity flags
					// checked; shorter histories always go through the difference rule used for a
					// broken chain.
					if(tranList.size() > 4) {
						//交易明细连续
						tList=tranList.subList(0, 4);
						List<Long> con= tList.subList(1, tList.size()).stream().
							     map(CardAccountBalance::getContinuey).collect(Collectors.toList());
						
						// Any 0 or null continuity flag among the four newest records counts as
						// not continuous. The newest record never gets a flag in queryList, so
						// only the flags of the three older records are read.
						if(con.toString().contains("0") || con.toString().contains("null")) {
							// When the chain is broken and the newest record is past the fixed
							// threshold, the smaller non-zero of the two balances is taken: reckon
							// 500 and tran 300 give 300, reckon 500 and tran 0 give 500. If either
							// balance is negative, only the exception flag is set and initBalance
							// stays unset.
							if(tList.get(0).getCompareTime() > 20181231235959L) {
   								//卡状态为交易不连续，并且交易明细最新一笔日期大于20181231235959，求差
								if(reckonBalance >= 0 && tranBalacne >= 0 && reckonBalance >= tranBalacne) {
									ba.setInitBalance(tranBalacne ==0L?reckonBalance:tranBalacne);
								}else if(reckonBalance >= 0 && tranBalacne >= 0 && reckonBalance <= tranBalacne ){
									ba.setInitBalance(reckonBalance ==0L?tranBalacne:reckonBalance);
								}else {
									ba.setIsException(1);//金额异常
								}
							}else {
								// An older newest record means transaction data is not used, and
								// the reckoned account balance becomes the start value.
								ba.setInitBalance(ba.getReckonBalance());
							}														
						}else {
							// For an unbroken chain, the newest record's postBalance is used
							// directly when that record is past the threshold.
							if(tList.get(0).getCompareTime() > 20181231235959L) {
								ba.setInitBalance(tList.get(0).getPostBalance());
							}else {
								ba.setInitBalance(ba.getReckonBalance());
							}
						}

					}else {
						// Same rules as the broken-chain case above, applied to histories of one
						// to four records.
						if(null != tranList && tranList.size() > 0 ) {
							if(tranList.get(0).getCompareTime() > 20181231235959L) {
   								//卡状态为交易不连续，并且交易明细最新一笔日期大于20181231235959，求差
								if(reckonBalance >= 0 && tranBalacne >= 0 && reckonBalance >= tranBalacne) {
									ba.setInitBalance(tranBalacne ==0L?reckonBalance:tranBalacne);
								}else if(reckonBalance >= 0 && tranBalacne >= 0 && reckonBalance <= tranBalacne ){
									ba.setInitBalance(reckonBalance ==0L?tranBalacne:reckonBalance);
								}else {
									ba.setIsException(1);//金额异常
								}
							}else {
								ba.setInitBalance(ba.getReckonBalance());
							}																														  									    							
						}else {
								ba.setInitBalance(ba.getReckonBalance());
						}
					}												
				}else {
					// No history: a stored row supplies initAmount and postBalance is reset to 0;
					// without a row the start is 0 and the record is flagged as an amount
					// exception.
					AccountCardBalance ac =accountCardBalanceRepo.findAccountCardBalanceByCardId(ba.getCardId());
					if(null != ac){
						ba.setInitBalance(ac.getInitAmount());
						ba.setPostBalance(0L);
					}else {
						ba.setInitBalance(0L);
						ba.setIsException(1);//金额异常
					}
				}						
				// Each record is saved inside the loop; an exception in a later record leaves the
				// earlier saves in place and ends the task.
				storeAccCardBalanceRepo.save(ba);
				okList.add(ba);
			}
			return okList;
		}
	}
	
	/**
	 * For "03" cards the balance comes only when consumption rows exist; recharge rows alone leave
	 * the result at 0. The card id must have at least 20 characters for this branch.
	 */
	private Long getPostBalance(String card) {
	    List<ChargeDetail> chargeDetailsList= Lists.newArrayList();
	    List<CardAccountBalance> tranBalanceList= Lists.newArrayList();
		Long tranBalacne   = 0L;
		//建行卡相关交易
		if(card.substring(10, 12).equals("03")) {
			List<Object[]> list1 = Lists.newArrayList();
			List<Object[]> list2 = Lists.newArrayList();
			// Consumption rows are looked up by the full card id and by its characters 4 to 19.
			list1= ccbConsumeDetailsRepo.ListBalanceAndExTime20191231(card,card.substring(4, 20));
			if(null != list1 && list1.size() !=0) {				
				objectList(list1,tranBalanceList);
				list2= ccbReChargeDetailsRepo.ListBalanceAndTradeTime20191231(card);
				if(null != list2 && list2.size() !=0){
					ccbChargeDetailList(list2,tranBalanceList);
				}
				// Consumption and recharge records are merged, and getCcbPostBalance returns the
				// postBalance of the newest record after recharges are chained.
				tranBalacne = getCcbPostBalance(tranBalanceList);
			}
		}else {			
			// The empty list is passed only so that getLastPostBalance has a default when its
			// exit-row query returns null.
			tranBalacne = getLastPostBalance(card,chargeDetailsList);
		}
		return tranBalacne;
	}
	
	/**
	 * Returns the card's transactions newest first, with recharge balances rebuilt and a
	 * continuity flag on older records. The flag is 1 when a record's postBalance equals the next
	 * newer record's preBalance, and 0 otherwise.
	 */
	@Override
	public List<CardAccountBalance> queryList(StoreAccCardBalance ba){
		List<ChargeDetail> chargeDetailsList= Lists.newArrayList();
		List<Object[]> list1 = new ArrayList<Object[]>();
		List<CardAccountBalance> tranList              = Lists.newArrayList();
		List<CcbConsumeDetails> ccbCommList            = Lists.newArrayList();
		List<CcbReChargeDetails> ccbChargeList         = Lists.newArrayList();
		List<FileInprovinceDetail>  inprovinceList  = Lists.newArrayList();
		List<CcbConsumeDetails> ccbComm                = Lists.newArrayList();
		List<Object[]> list2                           = Lists.newArrayList();
		//消耗相关交易
		//获取省内省外交易相关筛选
		if(ba.getAgencyId().equals("52010102018") || ba.getAgencyId().equals("52010102002")) {
			// For the two listed agencies, recharge rows are fetched only when consumption rows
			// exist.
			list1= ccbConsumeDetailsRepo.ListBalanceAndExTime20191231(ba.getCardId(),ba.getCardId().substring(4, 20));
			if(null != list1 && list1.size() !=0) {				
				objectList(list1,tranList);
				list2= ccbReChargeDetailsRepo.ListBalanceAndTradeTime20191231(ba.getCardId());
				if(null != list2 && list2.size() !=0){
					ccbChargeDetailList(list2,tranList);
				}
			}
		}else {
			// Other agencies use in-province exit rows plus charge details; the charge details are
			// added after the de-duplication step below.
			list1= inRepo.ListBalanceAndExTime20191231(ba.getCardId());
			if(null != list1 && list1.size() !=0) {			
				objectList(list1,tranList);
			}
			chargeDetailsList = chargeRepo.findNewCharge20191231(ba.getCardId());
		}
		ccbConsumeList(ccbCommList,tranList);
		inprovinceList(inprovinceList,tranList);
		// Records sharing a compareTime are reduced to the first one in list order, so a
		// consumption and a recharge with the same digits keep only the one added earlier.
		List<CardAccountBalance> list = tranList.stream().
			     filter(distinctByKey(CardAccountBalance::getCompareTime)).
			     collect(Collectors.toList());
		//充值相关交易
		ccbChargeList(ccbChargeList,list);			
		// Charge details are added after de-duplication, so they can share a compareTime with an
		// existing record.
		chargeList(chargeDetailsList,list);
		list.sort(Comparator.comparing(CardAccountBalance::getCompareTime));
		// Walking oldest to newest, each recharge takes the previous record's postBalance as its
		// preBalance and adds its fee: previous 1000 and fee 500 give pre 1000, post 1500. A
		// recharge that follows another recharge builds on that updated value.
		for(int i = 1; i< list.size(); i++) {
			//充值类型
			if(list.get(i).getTransType().intValue() == 1 && list.get(i-1).getPostBalance() != null) {
					list.get(i).setPreBalance(list.get(i-1).getPostBalance());
					if(null != list.get(i-1).getPostBalance() && null != list.get(i).getFee() ){
						list.get(i).setPostBalance(list.get(i-1).getPostBalance()+ list.get(i).getFee());
					}			
			}
		}		
		
		// A lone recharge has no predecessor to chain from, so its fee becomes its postBalance.
		if(1 == list.size() && list.get(0).getTransType().intValue() == 1 &&  list.get(0).getPostBalance() == 0 ) {
			list.get(0).setPostBalance(list.get(0).getFee());
		}
		
		list.sort(Comparator.comparing(CardAccountBalance::getCompareTime).reversed());
		if(0 == list.size() || 1 == list.size()) {
			return list;
		}else {
			//充值类型后至下一个非充值类型，进行交易卡状态筛选
			for(int i = list.size()-1; i > 0 ; i--) {
				// A record gets no flag when the next newer record has postBalance 0, or when it
				// is the oldest record and a recharge. Otherwise older post 800 against newer pre
				// 800 gives 1, and against newer pre 700 gives 0.
				if(list.get(i).getTransType().intValue() == 1 || 0 == list.get(i-1).getPostBalance()) {
					if(i == list.size()-1 || 0 == list.get(i-1).getPostBalance()) {
						continue;
					}else {
						if(!list.get(i-1).getPreBalance().equals(list.get(i).getPostBalance())) {
							list.get(i).setContinuey(0L);
						}else {
							list.get(i).setContinuey(1L);
						}
					}										
				}else {
					if(!list.get(i-1).getPreBalance().equals(list.get(i).getPostBalance())) {
						list.get(i).setContinuey(0L);
					}else {
						list.get(i).setContinuey(1L);
					}
				}
			}
			// The newest record is index 0 and is never flagged.
			return list;
		}		
	}
	
    /**
     * Reads rows of two columns, postBalance then exit time. A null exit time leaves exTime unset
     * and makes compareTime 0 through rexCompile.
     */
    private void objectList1(List<Object[]> list1,List<CardAccountBalance> listBa) {
    	int size = list1.size();
    	for(int i=0;i<size;i++) {
    		    CardAccountBalance  account = new CardAccountBalance();
    		    account.setPostBalance(Long.parseLong(list1.get(i)[0].toString()));
				if(null != list1.get(i)[1]) {
					account.setExTime(list1.get(i)[1].toString());
				}			
				account.setCompareTime(Long.parseLong(rexCompile(account.getExTime())));
			listBa.add(account);
    	}
	}
	
	/**
	 * Column 0 is not read; columns 1 to 8 map in order to card id, pre, fee, post, entry lane,
	 * entry time, exit lane and exit time. Columns 1 to 4 must be non-null and numeric where
	 * parsed.
	 */
	private void objectList(List<Object[]> list1,List<CardAccountBalance> listBa) {
    	int size = list1.size();
    	for(int i=0;i<size;i++) {
    		    CardAccountBalance  account = new CardAccountBalance();
				account.setCardId(list1.get(i)[1].toString());		
				account.setPreBalance(Long.parseLong(list1.get(i)[2].toString()));
				account.setFee(Long.parseLong(list1.get(i)[3].toString()));	
				account.setPostBalance(Long.parseLong(list1.get(i)[4].toString()));
				if(null != list1.get(i)[5]) {
					account.setEnTolllaneName(list1.get(i)[5].toString());
				}
				if(null != list1.get(i)[6]) {
					account.setEnTime(list1.get(i)[6].toString());
				}
				if(null != list1.get(i)[7]) {
					account.setExTolllaneName(list1.get(i)[7].toString());
				}
				if(null != list1.get(i)[8]) {
					account.setExTime(list1.get(i)[8].toString());
				}		
				account.setChargeTime("");
				account.setTransType(2);					
				account.setCompareTime(Long.parseLong(rexCompile(account.getExTime())));
			// Only a column-9 value of exactly "52" marks an in-province trade; null or any other
			// value marks out-of-province.
			if(null != list1.get(i) && null !=list1.get(i)[9] && list1.get(i)[9].toString().equals("52") ) {
				account.setTradeType("省内交易");
			}else {
				account.setTradeType("省外交易");
			}
			listBa.add(account);
    	}
	}
    
    /**
     * Builds recharge records with pre and post set to 0; the real balances are filled in later
     * when queryList or getCcbPostBalance chains them onto the preceding record.
     */
    private void ccbChargeDetailList(List<Object[]> list2,List<CardAccountBalance> listBa) {
    	int size = list2.size();
    	String convert = null;
    	for(int i=0;i<size;i++) {
	        CardAccountBalance  account = new CardAccountBalance();
		    account.setCardId(list2.get(i)[1].toString());		 
		    account.setPreBalance(0L);	
		    if(null != list2.get(i)[2]) {
		    	account.setFee(Long.parseLong(list2.get(i)[2].toString()));
		    }		    
		    account.setPostBalance(0L);
		    // Column 3 must be a 14-digit timestamp string; it becomes the numeric compareTime and
		    // is also reformatted as year-month-day hour:minute:second for chargeTime.
		    convert = list2.get(i)[3].toString();
		    account.setCompareTime(Long.parseLong(convert));		     
		    convert = convert.substring(0,4)+"-"+convert.substring(4,6)+"-"+convert.substring(6,8)+" "+
	               convert.substring(8,10)+":"+convert.substring(10,12)+":"+convert.substring(12,14);
			account.setChargeTime(convert);
			account.setTradeType("充值交易");
			account.setTransType(1);		
		 listBa.add(account);
    	}	
	}
    
	/**
	 * Converts at most the first 50 entries; transType 4 marks these as consumption from this
	 * source.
	 */
	private void ccbConsumeList(List<CcbConsumeDetails> ccbCommList,List<CardAccountBalance> listBa) {
		int size = 0;
		if(ccbCommList.size() >= 50) {
			size = 50;
		}else {
			size = ccbCommList.size();
		}		 
    	for(int i=0;i<size;i++) {
	        CardAccountBalance  account = new CardAccountBalance();
		    account.setCardId(ccbCommList.get(i).getCardId());		
		    account.setPreBalance(ccbCommList.get(i).getPreBalance());
		    account.setFee(ccbCommList.get(i).getFee());
		    account.setPostBalance(ccbCommList.get(i).getPostBalance());
		    account.setEnTime(ccbCommList.get(i).getEnTime());
			account.setEnTolllaneName(ccbCommList.get(i).getEnName());
			account.setExTime(ccbCommList.get(i).getExTime());
			account.setExTolllaneName(ccbCommList.get(i).getExName());
			account.setCompareTime(Long.parseLong(rexCompile(account.getExTime())));			
			account.setChargeTime("");	
		    
		    // A null exit network number leaves tradeType unset; otherwise a "52" prefix marks an
		    // in-province trade.
		    if(null != ccbCommList.get(i).getExnetNo()){
		    	if(ccbCommList.get(i).getExnetNo().substring(0, 2).equals("52")){
		    		account.setTradeType("省内交易");
		    	}else {
		    		account.setTradeType("省外交易");
		    	}
		    }		    		    		    
		    account.setTransType(4);
		    listBa.add(account);
    	}		
	}
	
	/**
	 * Concatenates every run of digits in the input, so "a1b23" becomes "123"; a null input gives
	 * "0", which makes compareTime 0.
	 */
	private String rexCompile(String regex) {
		if(null ==regex){
			return "0";
		}
		Pattern p = Pattern.compile("\\d+"); 
		Matcher m = p.matcher(regex);
		String out = "";
		while(m.find()){
		out += m.group();
		}				
		return out;
	}
	
	/**
	 * Stateful filter: the first element for each key passes and later ones fail. The map lives in
	 * the returned predicate, so each call gives an independent filter.
	 */
	public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
	    Map<Object, Boolean> seen = new ConcurrentHashMap<>();
	    return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
	}
	
	/**
	 * Maps in-province detail entities to consumption records with transType 2 and compareTime
	 * taken from the exit time digits.
	 */
	private void inprovinceList(List<FileInprovinceDetail> inprovinceList,List<CardAccountBalance> listBa) {
		int size = inprovinceList.size();
		for(int i=0; i < size; i++) {
			CardAccountBalance linc = new CardAccountBalance();
			linc.setCardId(inprovinceList.get(i).getCardId());
			linc.setPreBalance(inprovinceList.get(i).getPreBalance());
			linc.setFee(inprovinceList.get(i).getFee());
			linc.setPostBalance(inprovinceList.get(i).getPostBalance());
			linc.setEnTime(inprovinceList.get(i).getEnTime());
			linc.setEnTolllaneName(inprovinceList.get(i).getEnTolllaneName());
			linc.setExTime(inprovinceList.get(i).getExTime());
			linc.setExTolllaneName(inprovinceList.get(i).getExTolllaneName());
			linc.setCompareTime(Long.parseLong(rexCompile(linc.getExTime())));
			linc.setChargeTime("");			
			linc.setTradeType("省内交易");
			linc.setTransType(2);			
			listBa.add(linc);
		}		
	}
	
	private void ccbChargeList(List<CcbReChargeDetails> ccbChargeList,List<CardAccountBalance> listBa) {
		int size = ccbChargeList.size();
		for(int i=0;i<size;i++) {
			CardAccountBalance  account = new CardAccountBalance();
				account.setCardId(ccbChargeList.get(i).getCardId());	
				account.setPreBalance(0L);
				account.setFee(ccbChargeList.get(i).getFee());	
				account.setPostBalance(0L);
				// The "T" separator is replaced so chargeTime matches the other recharge sources;
				// compareTime takes its digits.
				account.setChargeTime(ccbChargeList.get(i).getTradeTime().replace("T"," "));
				account.setCompareTime(Long.parseLong(rexCompile(account.getChargeTime())));
				account.setTradeType("充值交易");
				account.setTransType(1);		
			listBa.add(account);
		}
	}

	/**
	 * Recharge time is not stored separately but cut from the charge id: the 14 characters ending
	 * two before its end. The id therefore needs at least 16 characters.
	 */
	private void chargeList(List<ChargeDetail> chargeList,List<CardAccountBalance> listBa ) {
		int size = chargeList.size();
		String convert = null;
		for(int i = 0; i < size; i++) {
			CardAccountBalance account = new CardAccountBalance();
				account.setCardId(chargeList.get(i).getCardId());
				account.setPreBalance(0L);
				account.setFee(chargeList.get(i).getRechargeAmount());
				account.setPostBalance(0L);	
				convert = chargeList.get(i).getChargeId();
				// The cut must be all digits for Long.parseLong, and it is then reformatted the
				// same way as in ccbChargeDetailList.
				convert =convert.substring(convert.length()-16,convert.length()-2);
				account.setCompareTime(Long.parseLong(convert));
				convert =convert.substring(0,4)+"-"+convert.substring(4,6)+"-"+convert.substring(6,8)+" "+
	               convert.substring(8,10)+":"+convert.substring(10,12)+":"+convert.substring(12,14);
				account.setChargeTime(convert);
				account.setTradeType("充值交易");
				account.setTransType(1);
		    listBa.add(account);
		}
	}
	
	/**
	 * "03" cards are reckoned locally from stored sums; all other cards go through
	 * AccountCardBalanceManager.
	 */
	private Long findAccountCardBalanceBycardId(String cardId) {		
		//建行卡单独计算
		if(cardId.substring(10, 12).equals("03")) {
			return reckonCcbAccountBalance(cardId);
		}else {
		   AccountCardBalance ac = accountCardBalanceRepo.findAccountCardBalanceByCardId(cardId);
		   CardAccountReckonRequest cr = new CardAccountReckonRequest();
		   commset(cr);
		   cr.setCardId(cardId);
		   CardAccountBalanceReckon carBack = null;
		   // When no AccountCardBalance row exists, a count-type 0 reckoning runs first and its
		   // failures are only printed.
		   if(null ==ac) {
			   try {
				carBack = acountCardBalanceManager.AccountCardBalanceReckon20191231(cardId,0, 0L);
				} catch (ServiceHandleException e) {
				  e.printStackTrace();
				}
		   }	
		   cr.setCountType(2);
		   try {
			// The returned balance always comes from this count-type 2 call; its failure is
			// rethrown as IllegalStateException and ends the whole task.
			carBack = acountCardBalanceManager.AccountCardBalanceReckon20191231(cardId,2, 0L);
		   } catch (ServiceHandleException e) {
		     e.printStackTrace();
		     throw new IllegalStateException(e);
		   }	   
		   return carBack.getPostBalance();
		}   
	}
	
	//计算建行卡余额
	private Long reckonCcbAccountBalance(String cardId) {
		
		// Both sums default to 0 when the repositories return null, so a card without rows reckons
		// to 0 or to the stored card balance.
		Long stwdChargeFee = 0L;
		Long stwdConsumFee = 0L;
		Long initBalance = 0L;
		// The same cutoff is given in two formats, with a space and with "T", because the
		// consumption sum query takes both.
		String stw_do = "2018-08-24 23:59:59";
		String stw_ccb = "2018-08-24T23:59:59";
		//消耗总金额
		stwdConsumFee = inRepo.getSumByFee(cardId, stw_do, stw_ccb);
		//充值总金额
		stwdChargeFee = ccbReChargeDetailsRepo.sumFeeAndExTime(cardId);
		
		if(null ==stwdChargeFee) {
			stwdChargeFee = 0L;
		}
		
		if(null ==stwdConsumFee) {
			stwdConsumFee = 0L;
		}
				
		CCBCardBalance ccbBalance = cCBCardBalanceRepo.findByCardId(cardId);
		if(null !=ccbBalance) {
			// Stored balance minus consumption plus recharges: 1000 − 300 + 500 = 1200. Without a
			// stored row the result is 500 − 300 = 200.
			initBalance = (ccbBalance.getCardBalance() - stwdConsumFee)+stwdChargeFee;
		}else {
			initBalance = stwdChargeFee -stwdConsumFee;
		}
		return initBalance;
	}
	
	/**
	 * Same chaining as queryList, but a recharge is chained only when the previous postBalance is
	 * not 0. The result is the newest record's postBalance, or 0 for an empty list.
	 */
	private Long getCcbPostBalance(List<CardAccountBalance> tList) {
		List<CardAccountBalance> filterCollect = tList.stream().
			     filter(distinctByKey(CardAccountBalance::getCompareTime)).
			     collect(Collectors.toList());
		// Sorting ascending before the walk makes each recharge build on the record just before it
		// in time.
		filterCollect.sort(Comparator.comparing(CardAccountBalance::getCompareTime));
			for(int i = 1; i< filterCollect.size(); i++) {
				//充值类型
				if(filterCollect.get(i).getTransType().intValue() == 1 && filterCollect.get(i-1).getPostBalance() != 0) {						
						filterCollect.get(i).setPreBalance(filterCollect.get(i-1).getPostBalance());
						if(null != filterCollect.get(i-1).getPostBalance() && null !=filterCollect.get(i).getFee() ) {
							filterCollect.get(i).setPostBalance(filterCollect.get(i-1).getPostBalance()+filterCollect.get(i).getFee());	
						}						
				}
			}	
		filterCollect.sort(Comparator.comparing(CardAccountBalance::getCompareTime).reversed());
		if(null ==filterCollect || filterCollect.size() == 0) {
			return 0L;
		}else {
		    return filterCollect.get(0).getPostBalance();
		}
	}
	
	/**
	 * Result is the newest exit record's postBalance plus the paid amounts of the charges the
	 * repository returns for that exit time. With no exit rows, all the charges up to 2019-12-31
	 * are summed.
	 */
	private Long getLastPostBalance(String card,List<ChargeDetail> chargeDetailsList) {
		// Example: newest exit postBalance 2000 and charges paid 300 and 200 give 2500; with no
		// exit rows and the same charges, the result is 500.
		List<CardAccountBalance> tranBalanceList= Lists.newArrayList();
		int stwdapFee = 0;
		// A null result skips both charge lookups and keeps the list passed in by the caller.
		List<Object[]> findPostBalanceAndExTime = inRepo.getPostBalanceAndExTime20191231(card);
		if(null != findPostBalanceAndExTime) {
			objectList1(findPostBalanceAndExTime,tranBalanceList);
			tranBalanceList.sort(Comparator.comparing(CardAccountBalance::getCompareTime).reversed());
			if(null != tranBalanceList && tranBalanceList.size() != 0) {
				 // Only the digits of the newest exit time are passed as the lower bound for later
				 // charges.
				 String exTime=rexCompile(tranBalanceList.get(0).getExTime());
				 chargeDetailsList = chargeRepo.findListAfterTradeTime20191231(card,exTime);	
			}else {
				 chargeDetailsList = chargeRepo.findNewCharge20191231(card);
			}
		}		
		// With no charges, the newest exit postBalance is returned as is, or 0 when there are no
		// exit rows either.
		if(null ==chargeDetailsList || chargeDetailsList.size() == 0) {
			if(null != tranBalanceList && tranBalanceList.size() != 0) {
				return tranBalanceList.get(0).getPostBalance();
			}else {
				return 0L;
			}			
		}
		// The running total is an int, and each paidAmount is added and cast back to int.
		for(int i=0;i<chargeDetailsList.size();i++) {
			stwdapFee =(int) (stwdapFee + chargeDetailsList.get(i).getPaidAmount()); 
		}
		
		if(null==tranBalanceList || tranBalanceList.size() == 0) {
		    return (long) stwdapFee;
		}else {
			return stwdapFee + tranBalanceList.get(0).getPostBalance();
		}
		
	}
	
	/**
	 * Fills the request with fixed agent, channel, terminal, staff and submit-time values;
	 * findAccountCardBalanceBycardId sets the card id and count type afterwards.
	 */
	private void commset(CardAccountReckonRequest cr) {
		cr.setAgentId("52010102002");
		cr.setChannelId("5201010200226250002");
		cr.setTerminalId("999999999999");
		cr.setChannelType(2);
		cr.setStaffId("op100");			
		cr.setSubmitTime("2017-11-09T16:30:30");
	}
}

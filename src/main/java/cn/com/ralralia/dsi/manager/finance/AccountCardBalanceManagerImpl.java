/*
 * Keeps one balance row per card and derives a card's latest balance from its transaction records.
 * The reckon methods load the stored row and then rebuild it from all records, add only the
 * records after the stored accountTime, or rebuild it from initAmount plus the charges after a
 * cutoff, and then save it. queryLastTransBalance splits card ids into chunks, runs one
 * DealTransTask per chunk on the shared executor, and returns, for each card, the newest record
 * from four sources with the balance after it. getOne runs that query for a single card and labels
 * which source was newest and, when that was a charge, which source came just before it.
 * distinctByKey removes repeated records by a key before fees and amounts are summed.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.reckon.TrafficRecordManager;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountBalanceReckon;
import cn.com.ralralia.dsi.model.request.settlement.LastTransBalanceRequest;
import cn.com.ralralia.dsi.model.settle.accountCardBalance.AccountCardBalanceModel;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.AccountCardBalance;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;
import cn.com.ralralia.qtk.entity.FileOutprovinceDetail;
import cn.com.ralralia.qtk.entity.LkfRechargeDetails;
import cn.com.ralralia.qtk.entity.MicroPayMentDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;
import cn.com.ralralia.qtk.entity.TrafficRecordDetailNew;
import cn.com.ralralia.qtk.repo.jpa.AccountCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.FileOutprovinceDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.LkfRechargeDetailsRepo;
import cn.com.ralralia.qtk.repo.jpa.MicroPayMentDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailNewRepo;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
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
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service; every repository, the traffic manager and the executor are field-injected, so
 * the object is only usable once the container has built it.
 */
@Service
public class AccountCardBalanceManagerImpl extends AbstractManager implements AccountCardBalanceManager {

    @Autowired
    private AccountCardBalanceRepo accountCardBalanceRepo;
    @Autowired
    private ChargeDetailRepo chargeDetailRepo;
    @Autowired
    private TrafficRecordManager trafficRecordManager;
    
    @Autowired
    private LkfRechargeDetailsRepo lkfRechargeDetailsRepo;
    /**
     * Repository for the second traffic table; only AccountCardBalanceReckon reads it, while the
     * 20191231 variant uses old-table traffic alone.
     */
    @Autowired
	private TrafficRecordDetailNewRepo trafficRecordDetailNewRepo;

    @Transactional
    @Override
    public AccountCardBalance findandCreateCardAccount(String cardId) {
        // Passing an initial amount of zero means a newly created row gets initAmount 0; an
        // existing row is returned unchanged.
        return findCardAccount(cardId, 0L);
    }

    /**
     * Builds an unsaved row with every counter at zero, status 1 and accountTime set to the
     * current date string from QTKUtils; callers decide whether and when it is saved.
     */
    private AccountCardBalance createNewAccountCardBalance(String cardId, long initAmount) {
    	Calendar calendar=Calendar.getInstance();
    	SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Date date=null;
    	try {
    		// createTime comes from a fixed literal, not from the clock, so every new row shares
    		// the same creation time; reckonType 2 falls back to this value as its cutoff when the
    		// card has no recharge details.
    		date=simpleDateFormat.parse("2018-12-28 23:36:58");
    	} catch (ParseException e) {
    		e.printStackTrace();
    	}
    	calendar.setTime(date);
    	
        AccountCardBalance acb = new AccountCardBalance();
        acb.setCreateTime(calendar);
        acb.setAccountTime(QTKUtils.getDateString());
        acb.setBalance(0L);
        acb.setTransNum(0);
        acb.setTransCount(0L);
        acb.setCardId(cardId);
        acb.setChargeCount(0L);
        acb.setChargeNum(0);
        acb.setStatus(1);
        // A zero or negative initial amount is stored as 0; for example, -500 becomes 0 and 2000
        // stays 2000.
        if(initAmount > 0){
            acb.setInitAmount(initAmount);
        }else{
            acb.setInitAmount(0L);
        }
        return acb;
    }

    @Override
    @Transactional
    public AccountCardBalance findCardAccount(String cardId, long initAmount) {
        // Find-or-create: when a row exists, initAmount is ignored; otherwise the new row is saved
        // inside the same transaction as the lookup.
        AccountCardBalance accountCardBalance=accountCardBalanceRepo.findAccountCardBalanceByCardId(cardId);
        if (accountCardBalance != null) {
            return accountCardBalance;
        }
        // create init model
        AccountCardBalance acb = createNewAccountCardBalance(cardId, initAmount);
        accountCardBalanceRepo.save(acb);
        return acb;
    }

    @Override
    public Long findCardBalanceByCardId(String cardId){
    	// A card with no row, or with a null balance, reads as 0.
    	Long balance=accountCardBalanceRepo.findBalancesByCardId(cardId);
    	if (balance==null) {
			return 0L;
		}
    	return balance;
    }
    
    /**
     * reckonType 0 resets or fully rebuilds the row, 1 adds only the records after the stored
     * accountTime, and 2 rebuilds from initAmount; any other value changes nothing before the
     * save.
     */
    @Override
    public CardAccountBalanceReckon AccountCardBalanceReckon(String cardId, int reckonType, Long amount)
            throws ServiceHandleException {
        AccountCardBalance acb = accountCardBalanceRepo.findAccountCardBalanceByCardId(cardId);
        List<TrafficRecordDetail> trafficRecords;
        List<TrafficRecordDetailNew> newTrafficRecord;
        // These new-table traffic records cover the card's whole history. They are loaded before
        // the switch; reckonType 1 reads again only those after the stored accountTime.
        newTrafficRecord=trafficRecordDetailNewRepo.listByCardId(cardId).stream().filter(distinctByKey(TrafficRecordDetailNew::getListNo)).collect(Collectors.toList());
        List<ChargeDetail> charges;
        switch (reckonType) {
        case 0:
            // Type 0 creates the row in memory when it is missing, with initAmount taken from
            // amount (or 0 when amount is null); it is first persisted by the save after the
            // switch.
            if (acb == null) {
                if(null != amount){
                    acb = createNewAccountCardBalance(cardId, amount);
                }else{
                	acb = createNewAccountCardBalance(cardId, 0L);
                }
            }
            // A positive amount sets the balance directly to that amount and zeroes every counter
            // without reading any records; an existing row keeps its old initAmount.
            if (amount != null && amount > 0) {
                acb.setAccountTime(QTKUtils.getDateString());
                acb.setBalance(amount);
                acb.setTransNum(0);
                acb.setTransCount(0L);
                acb.setCardId(cardId);
                acb.setChargeCount(0L);
                acb.setChargeNum(0);
            } else {
                // Without a positive amount, the row is rebuilt from the card's full history, with
                // each traffic table deduplicated by listNo before its fees are summed.
                trafficRecords = trafficRecordManager.listByCardId(cardId).stream().filter(distinctByKey(TrafficRecordDetail::getListNo)).collect(Collectors.toList());
                Long trafficSum = 0L;
                Long newTrafficSum=0L;
                for (TrafficRecordDetail detail : trafficRecords) {
                    trafficSum += detail.getFee();
                }
                for (TrafficRecordDetailNew trafficRecordDetailNew : newTrafficRecord) {
                    newTrafficSum+=trafficRecordDetailNew.getFee();
				}
                charges = chargeDetailRepo.findNewCharge(cardId);
                Long chargeSum = 0L;
                for (ChargeDetail detail : charges) {
                    chargeSum += detail.getRechargeAmount();
                }
                acb.setAccountTime(QTKUtils.getDateString());
                acb.setCardId(cardId);

                // Deduplication runs separately per table, so a listNo present in both tables is
                // counted once in each.
                acb.setTransNum(trafficRecords.size()+newTrafficRecord.size());
                acb.setTransCount(trafficSum+newTrafficSum);
                acb.setChargeCount(chargeSum);
                acb.setChargeNum(charges.size());
                
                // initAmount is not part of this rebuild; for example, charges of 10000 and fees
                // of 3000 plus 1500 give a balance of 5500.
                acb.setBalance(acb.getChargeCount() - acb.getTransCount());
            }
            break;
        case 1:
            // Incremental mode needs a row created earlier by type 0; without one it fails with a
            // validation error.
            if (acb == null) {
                throw QtkServiceError.VALID_FAILED.toHandleException("该卡未完成流水初始化！");
            }
            // The window is read from the stored accountTime before it is overwritten below;
            // moving the setAccountTime call above these queries would make them read from the
            // current time and miss the new records.
            trafficRecords = trafficRecordManager.listByCardIdAfterTime(cardId, acb.getAccountTime()).stream().filter(distinctByKey(TrafficRecordDetail::getListNo)).collect(Collectors.toList());
            newTrafficRecord = trafficRecordDetailNewRepo.listByCardIdAfterTime(cardId, acb.getAccountTime()).stream().filter(distinctByKey(TrafficRecordDetailNew::getListNo)).collect(Collectors.toList());
            Long trafficSum = 0L;
            Long newTrafficSum=0L;
            for (TrafficRecordDetail detail : trafficRecords) {
                trafficSum += detail.getFee();
            }
            for (TrafficRecordDetailNew trafficRecordDetailNew : newTrafficRecord) {
            	newTrafficSum+=trafficRecordDetailNew.getFee();
			}
            charges = chargeDetailRepo.findListAfterTradeTime(cardId, acb.getAccountTime());
            Long chargeSum = 0L;
            for (ChargeDetail detail : charges) {
                chargeSum += detail.getRechargeAmount();
            }
            // The new accountTime becomes the start of the next incremental window.
            acb.setAccountTime(QTKUtils.getDateString());
            
            // Each counter adds this window's delta to the stored total instead of recounting all
            // records.
            acb.setTransNum(trafficRecords.size() + acb.getTransNum() + newTrafficRecord.size());
            acb.setTransCount(trafficSum + acb.getTransCount() + newTrafficSum);
            acb.setChargeCount(chargeSum + acb.getChargeCount());
            acb.setChargeNum(charges.size() + acb.getChargeNum());
            // The balance moves from the stored balance, so a balance set directly by type 0
            // carries forward; for example, 5000 plus charges of 2000 minus fees of 300 and 200
            // gives 6500.
            acb.setBalance(acb.getBalance() + chargeSum - trafficSum - newTrafficSum);
            break;
        case 2:
            if (acb == null) {
                throw QtkServiceError.VALID_FAILED.toHandleException("该卡未完成流水初始化！");
            }
            // lastTime is the cutoff for charges: the trade time of the first recharge detail
            // returned, or the row's createTime when there is none, formatted as yyyyMMddHHmmss
            // and then shifted 60 minutes later.
            String lastTime = null;
            SimpleDateFormat simpleFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //以该卡最近一笔缴费记录的交易时间为基准向后查询充值，无缴费记录时以余额记录的创建时间为基准
            try {
				// Only element 0 of the returned list is used as the base time.
				List<LkfRechargeDetails> rechargeDetails=lkfRechargeDetailsRepo.getLastTradeTime(cardId);
				if (null==rechargeDetails || rechargeDetails.size()==0) {
					// Formatting and parsing the Calendar again only converts it to the compact
					// yyyyMMddHHmmss text used below.
					lastTime=new SimpleDateFormat("yyyyMMddHHmmss").format(simpleFormat.parse(simpleFormat.format(acb.getCreateTime().getTime())));
				}else{
					 lastTime=rechargeDetails.get(0).getTradeTime().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
				}
				if (null==lastTime) {
					lastTime=new SimpleDateFormat("yyyyMMddHHmmss").format(simpleFormat.parse(simpleFormat.format(acb.getCreateTime().getTime())));
				}
				// LocalDateTime handles rollovers, so a base of 23:30:00 becomes 00:30:00 on the
				// next day.
				lastTime=LocalDateTime.parse(lastTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).plusMinutes(60).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
        
            // Traffic is summed over the whole history; the new-table list is the full one loaded
            // before the switch.
            trafficRecords = trafficRecordManager.listByCardId(cardId).stream().filter(distinctByKey(TrafficRecordDetail::getListNo)).collect(Collectors.toList());
            Long trafficSum2 = 0L;
            Long newTrafficSum2=0L;
            
            for (TrafficRecordDetail detail : trafficRecords) {
                trafficSum2 += detail.getFee();
            }
            for (TrafficRecordDetailNew trafficRecordDetailNew : newTrafficRecord) {
            	newTrafficSum2+=trafficRecordDetailNew.getFee();
			}
            // Only charges after the cutoff count, so charges before the base time are treated as
            // already covered by initAmount.
            charges = chargeDetailRepo.findListAfterTradeTime20191231(cardId,lastTime);
            
            Long chargeSum2 = 0L;
            for (ChargeDetail detail : charges) {
                chargeSum2 += detail.getRechargeAmount();
            }
            acb.setAccountTime(QTKUtils.getDateString());
           
            acb.setTransNum(trafficRecords.size()+newTrafficRecord.size());
            acb.setTransCount(trafficSum2+newTrafficSum2);
            acb.setChargeCount(chargeSum2);
            acb.setChargeNum(charges.size());
            // A null initAmount counts as 0, and that 0 is saved with the row.
            if(null == acb.getInitAmount()){
                acb.setInitAmount(0L);
            }
            // For example, initAmount 10000 plus later charges of 2000 minus all fees of 1500
            // gives 10500.
            acb.setBalance(acb.getInitAmount()+acb.getChargeCount() - acb.getTransCount());
            break;
        default:
            break;
        }
        // The save runs for every reckonType, and for type 0 it is where a newly created row is
        // first stored.
        accountCardBalanceRepo.save(acb);
        return new CardAccountBalanceReckon(acb);
    }
    
    /**
     * Same three modes as AccountCardBalanceReckon, but it reads only old-table traffic through
     * the 20191231 queries and no new-table records.
     */
    @Override
    public CardAccountBalanceReckon AccountCardBalanceReckon20191231(String cardId, int reckonType, Long amount)
            throws ServiceHandleException {
        AccountCardBalance acb = accountCardBalanceRepo.findAccountCardBalanceByCardId(cardId);
        List<TrafficRecordDetail> trafficRecords;
        List<ChargeDetail> charges;
        switch (reckonType) {
        case 0:
            if (acb == null) {
                if(null != amount){
                    acb = createNewAccountCardBalance(cardId, amount);
                }else{
                	acb = createNewAccountCardBalance(cardId, 0L);
                }
            }
            if (amount != null && amount > 0) {
                acb.setAccountTime(QTKUtils.getDateString());
                acb.setBalance(amount);
                acb.setTransNum(0);
                acb.setTransCount(0L);
                acb.setCardId(cardId);
                acb.setChargeCount(0L);
                acb.setChargeNum(0);
            } else {
                // The full rebuild uses the 20191231 traffic and charge queries, again
                // deduplicated by listNo.
                trafficRecords = trafficRecordManager.listByCardId20191231(cardId).stream().filter(distinctByKey(TrafficRecordDetail::getListNo)).collect(Collectors.toList());
                Long trafficSum = 0L;
                for (TrafficRecordDetail detail : trafficRecords) {
                    trafficSum += detail.getFee();
                }
                charges = chargeDetailRepo.findNewCharge20191231(cardId);
                Long chargeSum = 0L;
                for (ChargeDetail detail : charges) {
                    chargeSum += detail.getRechargeAmount();
                }
                acb.setAccountTime(QTKUtils.getDateString());
                acb.setCardId(cardId);

                acb.setTransNum(trafficRecords.size());
                acb.setTransCount(trafficSum);
                acb.setChargeCount(chargeSum);
                acb.setChargeNum(charges.size());
                acb.setBalance(acb.getChargeCount() - acb.getTransCount());
            }
            break;
        case 1:
            if (acb == null) {
                throw QtkServiceError.VALID_FAILED.toHandleException("该卡未完成流水初始化！");
            }
            // As in the other method, the window starts at the stored accountTime, which is read
            // before it is replaced below.
            trafficRecords = trafficRecordManager.listByCardIdAfterTime20191231(cardId, acb.getAccountTime()).stream().filter(distinctByKey(TrafficRecordDetail::getListNo)).collect(Collectors.toList());
            Long trafficSum = 0L;
            for (TrafficRecordDetail detail : trafficRecords) {
                trafficSum += detail.getFee();
            }
            charges = chargeDetailRepo.findListAfterTradeTime20191231(cardId, acb.getAccountTime());
            Long chargeSum = 0L;
            for (ChargeDetail detail : charges) {
                chargeSum += detail.getRechargeAmount();
            }
            acb.setAccountTime(QTKUtils.getDateString());
            
            acb.setTransNum(trafficRecords.size() + acb.getTransNum());
            acb.setTransCount(trafficSum + acb.getTransCount());
            acb.setChargeCount(chargeSum + acb.getChargeCount());
            acb.setChargeNum(charges.size() + acb.getChargeNum());
            // The balance is carried forward from the stored value, adding this window's charges
            // and subtracting its fees.
            acb.setBalance(acb.getBalance() + chargeSum - trafficSum);
            break;
        case 2:
            if (acb == null) {
                throw QtkServiceError.VALID_FAILED.toHandleException("该卡未完成流水初始化！");
            }
            String lastTime = null;
            SimpleDateFormat simpleFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            //以该卡最近一笔缴费记录的创建时间为基准向后查询充值，无缴费记录时以余额记录的创建时间为基准
            try {
				List<LkfRechargeDetails> rechargeDetails=lkfRechargeDetailsRepo.getLastTradeTime(cardId);
				if (null==rechargeDetails || rechargeDetails.size()==0) {
					lastTime=new SimpleDateFormat("yyyyMMddHHmmss").format(simpleFormat.parse(simpleFormat.format(acb.getCreateTime().getTime())));
				}else{
					 // Unlike AccountCardBalanceReckon, the base here is the recharge detail's
					 // createTime rather than its tradeTime, as the comment above states.
					 lastTime=rechargeDetails.get(0).getCreateTime().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
				}
				if (null==lastTime) {
					lastTime=new SimpleDateFormat("yyyyMMddHHmmss").format(simpleFormat.parse(simpleFormat.format(acb.getCreateTime().getTime())));
				}
				lastTime=LocalDateTime.parse(lastTime, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).plusMinutes(60).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
			} catch (Exception e1) {
				e1.printStackTrace();
			}
            // Fees cover the card's whole old-table history, while charges count only after
            // lastTime, so balance = initAmount + later charges - all fees.
            trafficRecords = trafficRecordManager.listByCardId20191231(cardId).stream().filter(distinctByKey(TrafficRecordDetail::getListNo)).collect(Collectors.toList());
            Long trafficSum2 = 0L;
            for (TrafficRecordDetail detail : trafficRecords) {
                trafficSum2 += detail.getFee();
            }
            charges = chargeDetailRepo.findListAfterTradeTime20191231(cardId,lastTime);
            
            Long chargeSum2 = 0L;
            for (ChargeDetail detail : charges) {
                chargeSum2 += detail.getRechargeAmount();
            }
            acb.setAccountTime(QTKUtils.getDateString());
           
            acb.setTransNum(trafficRecords.size());
            acb.setTransCount(trafficSum2);
            acb.setChargeCount(chargeSum2);
            acb.setChargeNum(charges.size());
            if(null == acb.getInitAmount()){
                acb.setInitAmount(0L);
            }
            acb.setBalance(acb.getInitAmount()+acb.getChargeCount() - acb.getTransCount());
            break;
        default:
            break;
        }
        accountCardBalanceRepo.save(acb);
        return new CardAccountBalanceReckon(acb);
    }

    /**
     * Repositories for the four record sources that DealTransTask reads; chargeRepo has the same
     * type as chargeDetailRepo.
     */
    @Autowired
    private FileInprovinceDetailRepo inRepo;
    @Autowired
    private FileOutprovinceDetailRepo outRepo;
    @Autowired
    private MicroPayMentDetailRepo microRepo;
    @Autowired
    private ChargeDetailRepo chargeRepo;

    /**
     * Pool selected by the bean name myExecutor; each partition of card ids becomes one task on
     * it.
     */
    @Qualifier("myExecutor")
    @Autowired
    private ThreadPoolTaskExecutor executor;

    /**
     * Callable for one chunk of card ids: it runs one batch query per source, groups the rows by
     * card, and builds a model from each card's newest record per source.
     */
    class DealTransTask implements Callable<List<AccountCardBalanceModel>>{

        /**
         * This list is the partition passed in, and call() rewrites its entries in place.
         */
        private List<String> cardIds;

        public DealTransTask(List<String> cardIds) {
            this.cardIds = cardIds;
        }

        @Override
        public List<AccountCardBalanceModel> call() throws Exception {
            logger.info("启动线程...");
            List<AccountCardBalanceModel> result = Lists.newArrayList();
            //chargeDetail 5201+cardId
            logger.info("query charge...");
            // Charges are queried while the ids still carry their four-character prefix; the other
            // three sources are queried after it is stripped, so this call must stay before the
            // loop below.
            List<ChargeDetail> charges = chargeRepo.listByCardIds(cardIds);
            for (int i=0;i<cardIds.size();i++){
                String cardId = cardIds.get(i);
                // Removes the first four characters of each id in place; the list is a partition
                // view, so the caller's list changes too until the loop after the queries restores
                // it.
                cardId = cardId.substring(4,cardId.length());
                cardIds.set(i,cardId);
            }
            logger.info("query in...");
            //in 不带5201
            List<FileInprovinceDetail> inRecords = inRepo.listByCardIds(cardIds);
            //out 不带5201
            logger.info("query out...");
            List<FileOutprovinceDetail> outRecords = outRepo.listByCardIds(cardIds);
            //micro 不带5201
            logger.info("query micro...");
            List<MicroPayMentDetail> microRecords = microRepo.listByCardIds(cardIds);


            logger.info("converting map...");
            // Every map is keyed by the prefixed id (getFullCardId, or getCardId for charges),
            // which matches the ids after the prefix is added back.
            Map<String,List<FileInprovinceDetail>> inMap = inRecords.parallelStream().collect(Collectors.groupingBy(FileInprovinceDetail::getFullCardId));
            Map<String,List<FileOutprovinceDetail>> outMap = outRecords.parallelStream().collect(Collectors.groupingBy(FileOutprovinceDetail::getFullCardId));
            Map<String,List<MicroPayMentDetail>> microMap = microRecords.parallelStream().collect(Collectors.groupingBy(MicroPayMentDetail::getFullCardId));
            Map<String,List<ChargeDetail>> chargeMap = charges.parallelStream().collect(Collectors.groupingBy(ChargeDetail::getCardId));

            // Restores the prefix so the lookups below hit the grouped maps.
            for (int i=0;i<cardIds.size();i++){
                String cardId = cardIds.get(i);
                cardId = "5201"+cardId;
                cardIds.set(i,cardId);
            }

            for (String cardId : cardIds){
                List<FileInprovinceDetail> inList = inMap.get(cardId);
                List<FileOutprovinceDetail> outList = outMap.get(cardId);
                List<MicroPayMentDetail> microList = microMap.get(cardId);
                List<ChargeDetail> chargeList = chargeMap.get(cardId);

                AccountCardBalanceModel model = new AccountCardBalanceModel();
                // Sentinel earliest time; a card with no record newer than it gets no model in the
                // result.
                LocalDateTime time = LocalDateTime.of(1990,1,1,0,0,0);
                Long balance=0L;

                if (inList != null && inList.size() > 0){
                    // The newest record is chosen by comparing exTime as text, in descending
                    // order.
                    Optional<FileInprovinceDetail> optional = inList.parallelStream().sorted(Comparator.comparing(FileInprovinceDetail::getExTime).reversed()).findFirst();
                    if (optional.isPresent()) {
                        FileInprovinceDetail inDetail = optional.get();
                        // Map keys take the form source_time, with 1 in-province, 2
                        // out-of-province, 3 micro-payment and 4 charge; replacing "T" with a
                        // space gives every key the yyyy-MM-dd HH:mm:ss form that getOne parses.
                        String key = "1_"+inDetail.getExTime();
                        model.getMap().put(key,inDetail);
                        model.setLastIn(inDetail);
                        // In-province exTime uses a space between date and time, while
                        // out-of-province and micro-payment exTime use 'T', hence the different
                        // patterns.
                        LocalDateTime temp = LocalDateTime.parse(inDetail.getExTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
                        
                        // The comparison is strict, so on equal times the source checked first
                        // keeps the balance: in-province, then out-of-province, micro-payment and
                        // charge.
                        if (temp.isAfter(time)){
                            time = temp;
                            balance = inDetail.getPostBalance();
                        }
                    }

                }
                if (outList != null && outList.size() > 0){
                    Optional<FileOutprovinceDetail> optional = outList.parallelStream().sorted(Comparator.comparing(FileOutprovinceDetail::getExTime).reversed()).findFirst();
                    if (optional.isPresent()) {
                        FileOutprovinceDetail outDetail = optional.get();
                        String key = "2_"+outDetail.getExTime().replace("T"," ");
                        model.getMap().put(key,outDetail);
                        model.setLastOut(outDetail);
                        LocalDateTime temp = LocalDateTime.parse(outDetail.getExTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
                        
                        if (temp.isAfter(time)){
                        	
                            time = temp;
                            balance = outDetail.getPostBalance();
                        }
                    }
                }
                if (microList != null && microList.size() > 0){
                    Optional<MicroPayMentDetail> optional = microList.parallelStream().sorted(Comparator.comparing(MicroPayMentDetail::getExTime).reversed()).findFirst();
                    if (optional.isPresent()) {
                        MicroPayMentDetail microDetail = optional.get();
                        String key = "3_"+microDetail.getExTime().replace("T"," ");
                        model.getMap().put(key,microDetail);
                        model.setLastmicro(microDetail);
                        LocalDateTime temp = LocalDateTime.parse(microDetail.getExTime(), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
                        
                        if (temp.isAfter(time)){
                            time = temp;
                            balance = microDetail.getPostBalance();
                        }
                    }
                }

                if (chargeList !=null && chargeList.size() >0){
                    // newest charge first, ordered by the timestamp embedded in the charge id
                    Optional<ChargeDetail> optional = chargeList.parallelStream().sorted(new Comparator<ChargeDetail>() {
                        @Override
                        public int compare(ChargeDetail o1, ChargeDetail o2) {
                            // Each charge is ordered by the 14 characters just before the last two
                            // of its chargeId, read as yyyyMMddHHmmss; reversing the comparator
                            // puts the newest first.
                            LocalDateTime lo1 = LocalDateTime.parse(o1.getChargeId().substring(o1.getChargeId().length()-16,o1.getChargeId().length()-2),DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
                            LocalDateTime lo2 = LocalDateTime.parse(o2.getChargeId().substring(o2.getChargeId().length()-16,o2.getChargeId().length()-2),DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
                            if (lo1.isAfter(lo2)){
                                return 1;
                            }else if (lo2.isAfter(lo1)){
                                return -1;
                            }else {
                                return 0;
                            }
                        }
                    }.reversed()).findFirst();
                    if (optional.isPresent()) {
                        ChargeDetail chargeDetail = optional.get();                            
                        // The charge is chosen by the time inside its id, but its createTime is
                        // what is compared with the other sources and used as its map key.
                        String tempTime11 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(chargeDetail.getCreateTime().getTime());
                        String key = "4_"+tempTime11.replace("T"," ");
                        model.getMap().put(key,chargeDetail);
                        model.setLastCharge(chargeDetail);
                        LocalDateTime temp = LocalDateTime.parse(tempTime11,DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
                        if (temp.isAfter(time)){
                            time = temp;
                            
                            // A charge's resulting balance is preBalance + rechargeAmount, for
                            // example 3000 + 5000 = 8000; with a null preBalance the balance from
                            // the other sources stays and the chargeId is logged.
                            balance = chargeDetail.getPreBalance() == null? balance : chargeDetail.getPreBalance()+chargeDetail.getRechargeAmount();
                            if(chargeDetail.getPreBalance() == null)
                                logger.info("preBalance null --> "+chargeDetail.getChargeId());
                        }
                    }
                }

                // Only cards whose newest time passed the sentinel are added, so result can hold
                // fewer models than there are ids.
                if (time.isAfter(LocalDateTime.of(1990,1,1,0,0,0))){
                    model.setLastTransTime(time);
                    model.setCardId(cardId);
                    model.setBalance(balance);
                    result.add(model);
                }
                logger.info("5201"+cardId+"|"+balance);

            }
            return result;
        }
    }

    @Override
    public List<AccountCardBalanceModel> queryLastTransBalance(LastTransBalanceRequest request){
        // The request is validated before any ids are read.
        request.valid();
        // getQueryCardIds returns just the request's single card id, so this yields one partition.
        List<String> queryCards = getQueryCardIds(request);
        // Chunks of at most 1000 ids; each becomes its own task and batch of queries.
        List<List<String>> partitions = Lists.partition(queryCards,1000);
        List<Future<List<AccountCardBalanceModel>>> futures = Lists.newArrayList();
        for (List<String> partition : partitions){
            futures.add(executor.submit(new DealTransTask(partition)));
        }
        List<AccountCardBalanceModel> results = Lists.newArrayList();

        // get() blocks, so results follow partition order rather than completion order.
        for (Future<List<AccountCardBalanceModel>> future : futures){
            try {
                // A failed or interrupted partition stops the query with an unchecked exception
                // that reaches the caller.
                results.addAll(future.get());
            } catch (InterruptedException e) {
                // The interrupt flag is restored before the exception is rethrown, so callers
                // further up can still see it.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            } catch (ExecutionException e) {
                throw new IllegalStateException(e.getCause());
            }
        }

        return results;
    }

    private List<String> getQueryCardIds(LastTransBalanceRequest request){
        List<String> ids = Lists.newArrayList();
        ids.add(request.getCardId());
        return ids;
    }


    @Override
    public List<AccountCardBalanceModel> getOne(LastTransBalanceRequest request){
        // queryLastTransBalance returns at most one model here, since only one card id is queried.
        List<AccountCardBalanceModel> acbList = queryLastTransBalance(request);
        if (acbList.size() == 0){
            return Lists.newArrayList();
        }
        AccountCardBalanceModel acb = acbList.get(0);
        logger.info("acbList:"+acbList.size());
        logger.info("acb:"+acb);
        acb.setSerialtype(0);
        // Keys hold at most one entry per source, each as source_time.
        List<String> serialtypeSet = acb.getMap().keySet().parallelStream().collect(Collectors.toList());
        List<Date> tempTime=Lists.newArrayList();
        for (String serialTypeKey : serialtypeSet) {
        	// After splitting on "_", index 0 is the source number and index 1 is the time text; a
        	// key that fails to parse is skipped after its trace is printed.
        	String[] stringArr=serialTypeKey.split("_");
        	try {
        		tempTime.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(stringArr[1]));
        	} catch (ParseException e) {
        		e.printStackTrace();
        	}
		}
        
        // The latest time among the sources; its key gives serialtype.
        Date lastTransTime = Collections.max(tempTime);
        String lastTimeString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastTransTime);
        for (String serialTypeKey : serialtypeSet) {
        	// Keys are matched on their time text, so when several sources share the newest time,
        	// the last matching key in the list sets serialtype.
        	if (serialTypeKey.contains(lastTimeString)) {
        		acb.setSerialtype(Integer.parseInt(serialTypeKey.split("_")[0]));
        	}
		}
        // Only when the newest record is a charge is lastSerial set, to the source of the next
        // latest time.
        if (acb.getSerialtype() == 4) {
        	// remove drops a single equal Date, so when another source has the same time as the
        	// charge, that time is still the maximum and can set lastSerial.
        	tempTime.remove(lastTransTime);
        	if (!tempTime.isEmpty()) {
        		Date lastTimeDate=Collections.max(tempTime);
        		String lastTimeSecod=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastTimeDate);
        		for (String serialTypeKey : serialtypeSet) {
            		if (serialTypeKey.contains(lastTimeSecod)) {
            			acb.setLastSerial(Integer.parseInt(serialTypeKey.split("_")[0]));
            		}
    			}
        	}
		}

        // The same list is returned holding only the labelled model.
        acbList.clear();
        acbList.add(acb);

        return acbList;
    }

  //根据字段去重
  	public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
  	     // Each call creates its own map, so each stream gets a new filter; putIfAbsent returns
  	     // null only on the first sight of a key, which keeps the first record per key, and the
  	     // concurrent map lets parallel streams share it, though a null key makes it throw
  	     // NullPointerException.
  	     Map<Object,Boolean> seen = new ConcurrentHashMap<>();
  	     return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
  	 }
}

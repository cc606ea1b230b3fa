/*
 * Rebuilds stored account-card balance rows. reckonStoreCardAcc loads the pending
 * StoreAccCardBalanceBak rows, splits them into partitions and runs each partition as a
 * NotifySendTask on the "myExecutor" pool, then waits for all of them. For each row the task
 * builds a newest-first transaction history with queryList, whose mapper methods each append
 * CardAccountBalance entries to one shared list. It also derives a previous balance from the
 * latest traffic record plus the charges that follow it, and reckons a current balance from
 * bank-card tables or through AccountCardBalanceManager. The continuity flags set by queryList and
 * the time of the newest entry then decide which balance becomes the initial balance, or mark the
 * row as an exception, before the row is saved.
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
import cn.com.ralralia.qtk.entity.StoreAccCardBalanceBak;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;
import cn.com.ralralia.qtk.repo.jpa.AccountCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.CCBCardBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.CcbConsumeDetailsRepo;
import cn.com.ralralia.qtk.repo.jpa.CcbReChargeDetailsRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.FileInprovinceDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.StoreAccCardBalanceBakRepo;
import cn.com.ralralia.qtk.repo.jpa.TrafficRecordDetailRepo;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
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
public class StoreAccCardBalanceBakManagerImpl extends AbstractManager implements StoreAccCardBalanceBakManager {
    @Autowired
    private AccountCardBalanceRepo accountCardBalanceRepo;

    @Autowired
    private StoreAccCardBalanceBakRepo storeAccCardBalanceRepo;

    /**
     * Pool that runs the NotifySendTask partitions; every row is processed on one of its threads,
     * not on the caller's thread.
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

    @Autowired
    private AccountCardBalanceManager acountCardBalanceManager;

    @Autowired
    private CCBCardBalanceRepo cCBCardBalanceRepo;

    @Autowired
    private TrafficRecordDetailRepo traRepo;

    /**
     * Entry point. Lists.partition cuts the rows into consecutive, non-overlapping sublists, so
     * each row is updated and saved by exactly one task. The method returns only after every
     * partition has finished.
     */
    @Override
    @Transactional
    public void reckonStoreCardAcc() {

        List<StoreAccCardBalanceBak> list = storeAccCardBalanceRepo.listBy();
        System.out.println("list：" + list.size());
        // An empty result ends the run before any task is created or submitted.
        if(null == list || list.size() == 0){
            return;
        }
        List<Callable<List<StoreAccCardBalanceBak>>> tasks = Lists.newArrayList();

        // The partition size comes from QTKUtils using the row count and 20; Lists.partition makes
        // the last sublist shorter when the sizes do not divide evenly.
        List<List<StoreAccCardBalanceBak>> partitions = Lists.partition(list, QTKUtils.getPartitionSize(list.size(), 20));

        for (List<StoreAccCardBalanceBak> partition : partitions) {
            tasks.add(new NotifySendTask(partition));
        }
        futureSend(tasks);
    }

    /**
     * 管理子线程
     *
     * @param tasks 任务列表
     *
     * @return 处理结果列表
     */

    private List<StoreAccCardBalanceBak> futureSend(List<? extends Callable<List<StoreAccCardBalanceBak>>> tasks) {

        List<Future<List<StoreAccCardBalanceBak>>> futures = Lists.newArrayList();

        for (Callable<List<StoreAccCardBalanceBak>> task : tasks) {
            // submit queues each task at once, so all partitions are queued before the first
            // future is awaited and can run in parallel up to the pool's capacity.
            futures.add(this.executor.submit(task));
        }

        // Task results are appended in submission order, so the merged list follows the partition
        // order rather than the order in which tasks finish.
        List<StoreAccCardBalanceBak> result = Lists.newArrayList();

        // Futures are awaited in submission order. Every future is awaited, and the first failure
        // is thrown once all of them have finished.
        RuntimeException failure = null;
        for (Future<List<StoreAccCardBalanceBak>> future : futures) {
            try {
                result.addAll(future.get());
            } catch (Exception e) {
                e.printStackTrace();
                if (failure == null) {
                    failure = new IllegalStateException(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
        return result;
    }

    /**
     * 计算前一天的余额
     *
     * @return preBalance
     */
    private Long getPostBalance(String cardId){
        // Returns the value of getLastPostBalance; the local lists here are not filled or read
        // afterwards.
        List<CardAccountBalance> result = Lists.newArrayList();
        List<ChargeDetail> charges = new ArrayList<ChargeDetail>();
        Long postBalance = 0L;

        //除建行卡余额
        postBalance = getLastPostBalance(cardId,charges);
        return postBalance;
    }

    /**
     * Takes only the first traffic record returned for the card, so the repository's ordering
     * decides which trip is the anchor. The result is that trip's post balance plus two charge
     * sums: charges in the ten minutes up to the exit time that match the left amount, and charges
     * from the exit time to the fixed end-of-period timestamp. Either sum may be null and then
     * counts as 0.
     */
    private Long getLastPostBalance(String cardId,List<ChargeDetail> charges){
        List<TrafficRecordDetail> traList = traRepo.listByCardId(cardId);
        if(null != traList && traList.size() != 0){
            // The stored exit time uses a space between date and time. Swapping it for 'T' lets
            // the single ISO-style pattern below parse it. Any other shape, such as fractional
            // seconds, makes LocalDateTime.parse throw.
            String exTime = traList.get(0).getExTime().replace(" ", "T");
            Long leftAmount = traList.get(0).getPostBalance();

            // Start of the ten-minute window before the exit; for example, an exit at 08:15:00
            // gives a window that starts at 08:05:00 on the same day.
            LocalDateTime localDateTime = LocalDateTime.parse(exTime,DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")).minusMinutes(10);

            String preExTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(localDateTime);
            Long preLeft = chargeRepo.sumChargeFeeByCardIdAndPreBalance20191231(cardId,preExTime,exTime,leftAmount);
            Long proLeft = chargeRepo.sumChargeFeeByCardId20191231(cardId,exTime,"2019-12-31T23:59:59");
           // For example, a post balance of 5000 with a window sum of 2000 and a null later sum
           // gives 7000.
           Long lastAmount = traList.get(0).getPostBalance() + (preLeft == null? 0L : preLeft)
                   + (proLeft == null? 0L : proLeft);
            return lastAmount;
         }else{
           // A card with no traffic record has a previous balance of 0.
           return 0L;
        }
    }

    /**
     * Builds the card's history newest-first. Trip entries carry their own balances, while
     * recharge entries start with pre and post balances of 0 and get real values by chaining onto
     * the entry before them in time. Continuity flags are then set by comparing each entry's post
     * balance with the next newer entry's pre balance.
     */
    public List<CardAccountBalance> queryList(StoreAccCardBalanceBak storeCardAcc) {
        List<ChargeDetail> charge = Lists.newArrayList();
        List<CardAccountBalance> li = new ArrayList<CardAccountBalance>();
        List<CcbConsumeDetails> ccbSumList = Lists.newArrayList();
        List<CcbReChargeDetails> ccbChargeList = Lists.newArrayList();
        List<FileInprovinceDetail> provinceList = Lists.newArrayList();

        List<Object[]> ccbBalanceList = Lists.newArrayList();
        List<Object[]> ccbReChargeDetails = Lists.newArrayList();

        // The two fixed agency ids select the bank-consume and bank-recharge sources; any other
        // agency uses the province trip table and the charge table. Bank-path cards need at least
        // 20 characters because of substring(4,20).
        if(storeCardAcc.getAgencyId().equals("52010102018") || storeCardAcc.getAgencyId().equals("52010102002")){
            ccbBalanceList = ccbConsumeDetailsRepo.ListBalanceAndExTime20191231(storeCardAcc.getCardId(),storeCardAcc.getCardId().substring(4,20));
            if(null != ccbBalanceList && ccbBalanceList.size() != 0){
                objectList(ccbBalanceList,li);
                // Bank recharges are loaded only when the card has at least one bank trip row, so
                // a card with recharges but no trips ends up with an empty history.
                ccbReChargeDetails = ccbReChargeDetailsRepo.ListBalanceAndTradeTime20191231(storeCardAcc.getCardId());

                if(null != ccbReChargeDetails && ccbReChargeDetails.size() != 0){
                    //拼接建行充值信息
                    ccbChargeDetailList(ccbReChargeDetails,li);
                }
            }
        }else{
            List<Object[]> provinceBalanceList = inRepo.ListBalanceAndExTime20191231(storeCardAcc.getCardId());
            if(null != provinceBalanceList && provinceBalanceList.size() != 0){
                objectList(provinceBalanceList,li);
            }
            // Charge records are loaded only on the non-bank path and are appended after
            // de-duplication below.
            charge = chargeRepo.findNewCharge20191231(storeCardAcc.getCardId());
        }

        //拼接建行消费信息
        ccbConsumeList(ccbSumList,li);
        //拼接省内外通行信息
        inprovinceList(provinceList,li);
        //去掉了充值时间完全重复的重叠信息
        List<CardAccountBalance> list = null;
        // The stateful predicate keeps the first entry for each compareTime in list order, so on
        // the bank path a recharge whose time equals an earlier trip's time is dropped. Charges
        // added next are never de-duplicated against trips.
        list = li.stream().filter(distinctByKey(CardAccountBalance::getCompareTime)).collect(Collectors.toList());

        //拼接建行充值信息
        ccbChargeList(ccbChargeList,list);
        //拼接圈存信息
        chargeList(charge,list);

        //计算重复分界点外的连续性
        list.sort(Comparator.comparing(CardAccountBalance::getCompareTime));
        // Walks oldest to newest and chains recharges, for example a trip with post 3000, then a
        // recharge with fee 2000 (pre becomes 3000, post 5000), then a recharge with fee 1000 (pre
        // becomes 5000, post 6000). A recharge at index 0 has nothing before it and keeps 0/0.
        for(int i = 1; i < list.size(); i++){
            //充值信息
            if( list.get(i).getTransType() == 1){
                if(list.get(i - 1).getPostBalance() != null){
                    list.get(i).setPreBalance(list.get(i - 1).getPostBalance());
                }

                // A null fee leaves the post balance at 0, and that 0 then stops the continuity
                // checks below for the entry before it.
                if(null != list.get(i - 1).getPostBalance() && null != list.get(i).getFee()){
                    list.get(i).setPostBalance(list.get(i - 1).getPostBalance() + list.get(i).getFee());
                }
            }
        }

        //处理充值状态下后面没有状态的情况
        if(list.size() == 1){
            // A single recharge has no predecessor, so its fee alone becomes its post balance;
            // getPostBalance must not be null here because of the unboxing.
            if(list.get(0).getTransType() == 1 && list.get(0).getPostBalance() == 0L){
                list.get(0).setPostBalance(list.get(0).getFee());
            }
        }

        // List.sort is stable, so entries with equal compareTime keep their relative order in both
        // sorts.
        list.sort(Comparator.comparing(CardAccountBalance::getCompareTime).reversed());
        if( null != list && list.size() != 0 && list.size() != 1){
            // Runs from the oldest entry towards the newest and compares each entry with the next
            // newer one at i-1. Index 0, the newest, is never given a flag.
            for(int i = list.size() - 1; i > 0; i--){
                //消费信息
                if( list.get(i).getTransType() != 1){

                    // A newer entry with post balance 0 is an unchained recharge, so the trip is
                    // left without a flag (null). Otherwise, for example, a trip with post 4000
                    // followed by a trip with pre 4000 gets 1, and one followed by pre 3500 gets
                    // 0.
                    if(0L != list.get(i-1).getPostBalance()) {
                        if (list.get(i - 1).getPreBalance().equals(list.get(i).getPostBalance())) {
                            list.get(i).setContinuey(1L);
                        } else {
                            list.get(i).setContinuey(0L);
                        }
                    }

                } else{
                    // The oldest entry is skipped when it is a recharge, since its 0/0 balances
                    // were never chained.
                    if(!(i == list.size()-1)){
                        if(0L == list.get(i-1).getPostBalance()) {
                            continue;
                        }
                        if(list.get(i - 1).getPreBalance().equals(list.get(i).getPostBalance())) {
                            list.get(i).setContinuey(1L);
                        } else {
                            list.get(i).setContinuey(0L);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Maps rows of [postBalance, exitTime]; a null exit time leaves compareTime at 0, through
     * rexCompile.
     */
    private void objectList1(List<Object[]> list , List<CardAccountBalance> li){
        // 把每一个结果都放入list中
        CardAccountBalance cardAccountBalance = null;
        int s = list.size();
        for(int i = 0; i < s; i++){
            cardAccountBalance = new CardAccountBalance();

            cardAccountBalance.setPostBalance(Long.parseLong(list.get(i)[0].toString()));
            if(null != list.get(i)[1]){
                cardAccountBalance.setExTime(list.get(i)[1].toString());
            }

            cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getExTime())));
            li.add(cardAccountBalance);
        }

    }
    /**
     * Row layout: 1 card id, 2 pre balance, 3 fee, 4 post balance, 5 entry lane, 6 entry time, 7
     * exit lane, 8 exit time, 9 region code. Columns 1 to 4 must be non-null, and columns 2 to 4
     * must be numeric text, or the row throws.
     */
    private void objectList(List<Object[]> list , List<CardAccountBalance> li){
        // 把每一个结果都放入list中
        CardAccountBalance cardAccountBalance = null;
        int s = list.size();
        for(int i = 0; i < s; i++){
            cardAccountBalance = new CardAccountBalance();
            cardAccountBalance.setCardId(list.get(i)[1].toString());
            cardAccountBalance.setPreBalance(Long.parseLong(list.get(i)[2].toString()));
            cardAccountBalance.setFee(Long.parseLong(list.get(i)[3].toString()));
            cardAccountBalance.setPostBalance(Long.parseLong(list.get(i)[4].toString()));
            if(null != list.get(i)[5]){
                cardAccountBalance.setEnTolllaneName(list.get(i)[5].toString());
            }
            if(null != list.get(i)[6]){
                cardAccountBalance.setEnTime(list.get(i)[6].toString());
            }
            if(null != list.get(i)[7]){
                cardAccountBalance.setExTolllaneName(list.get(i)[7].toString());
            }
            if(null != list.get(i)[8]){
                cardAccountBalance.setExTime(list.get(i)[8].toString());
            }
            cardAccountBalance.setChargeTime("");
            cardAccountBalance.setTransType(2);
            // Digits of the exit time joined together, so "yyyy-MM-dd HH:mm:ss" becomes the
            // 14-digit yyyyMMddHHmmss number that all history sorting relies on.
            cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getExTime())));
            // Only the region code "52" counts as in-province; a null or any other code is
            // labelled out-of-province.
            if(null != list.get(i) && null != list.get(i)[9]  && list.get(i)[9].toString().equals("52")){
                cardAccountBalance.setTradeType("省内交易");
            }else{
                cardAccountBalance.setTradeType("省外交易");
            }
            li.add(cardAccountBalance);
        }
    }
    /**
     * Row layout: 1 card id, 2 fee (may be null, which leaves the fee unset), 3 trade time as 14
     * plain digits that are used directly as compareTime and reformatted into a dashed display
     * string.
     */
    private void ccbChargeDetailList(List<Object[]> list , List<CardAccountBalance> li){
        // 把每一个结果都放入list中
        CardAccountBalance cardAccountBalance = null;
        String chargeTime = null;
        int s = list.size();
        for(int i = 0; i < s; i++){
            cardAccountBalance = new CardAccountBalance();
            cardAccountBalance.setCardId(list.get(i)[1].toString());
            // Zero balances are placeholders that queryList's chaining loop replaces.
            cardAccountBalance.setPreBalance(0L);
            if(null != list.get(i)[2]){
                cardAccountBalance.setFee(Long.parseLong(list.get(i)[2].toString()));
            }
            cardAccountBalance.setPostBalance(0L);
            chargeTime = list.get(i)[3].toString();
            cardAccountBalance.setCompareTime(Long.parseLong(chargeTime));
            cardAccountBalance.setChargeTime(chargeTime.substring(0, 4) + "-" + chargeTime.substring(4, 6) + "-" + chargeTime.substring(6, 8) + " " +
                    chargeTime.substring(8, 10) + ":" + chargeTime.substring(10, 12) + ":" + chargeTime.substring(12, 14));
            cardAccountBalance.setTradeType("充值交易");
            cardAccountBalance.setTransType(1);
            li.add(cardAccountBalance);
        }
    }

    /**
     * Copies at most the first 50 consume records. Type 4 marks them as non-recharge, so queryList
     * treats them like trips.
     */
    private void ccbConsumeList(List<CcbConsumeDetails> ccbSumList , List<CardAccountBalance> li){
        // 把每一个结果都放入list中
        CardAccountBalance cardAccountBalance = null;
        int s;
        if(ccbSumList.size() >= 50){
            s = 50;
        }else{
            s = ccbSumList.size();
        }
        for(int i = 0; i < s; i++){
            cardAccountBalance = new CardAccountBalance();
            cardAccountBalance.setCardId(ccbSumList.get(i).getCardId());
            cardAccountBalance.setPreBalance(ccbSumList.get(i).getPreBalance());
            cardAccountBalance.setFee(ccbSumList.get(i).getFee());
            cardAccountBalance.setPostBalance(ccbSumList.get(i).getPostBalance());
            cardAccountBalance.setEnTime(ccbSumList.get(i).getEnTime());
            cardAccountBalance.setEnTolllaneName(ccbSumList.get(i).getEnName());
            cardAccountBalance.setExTime(ccbSumList.get(i).getExTime());
            cardAccountBalance.setExTolllaneName(ccbSumList.get(i).getExName());
            cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getExTime())));
            cardAccountBalance.setChargeTime("");
            // A null exit network number leaves the trade type unset; a value shorter than two
            // characters makes substring throw.
            if(null != ccbSumList.get(i).getExnetNo()){
                if(ccbSumList.get(i).getExnetNo().substring(0, 2).equals("52")){
                    cardAccountBalance.setTradeType("省内交易");
                }else{
                    cardAccountBalance.setTradeType("省外交易");
                }
            }
            cardAccountBalance.setTransType(4);
            li.add(cardAccountBalance);
        }
    }

    /**
     * Concatenates every run of digits, for example "12:34:56" gives "123456". Null gives "0", but
     * text with no digit gives "", which Long.parseLong rejects.
     */
    private String rexCompile(String str){
        if(null == str){
            return "0";
        }
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(str);
        String s = "";

        while(matcher.find()) {
            s += matcher.group();
        }
        return s;
    }

    /**
     * Each call makes a fresh map, so the predicate must be created anew for each stream.
     * putIfAbsent returns null only the first time a key is seen, which lets through exactly the
     * first element per key. ConcurrentHashMap rejects null keys, so the extractor must not return
     * null.
     */
    public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }

    /**
     * Every province detail is labelled in-province, whatever its network.
     */
    private void inprovinceList(List<FileInprovinceDetail> provinceList , List<CardAccountBalance> li){
        // 把每一个结果都放入list中
        CardAccountBalance cardAccountBalance = null;
        int s = provinceList.size();
        for(int i = 0; i < s; i++){
            cardAccountBalance = new CardAccountBalance();
            cardAccountBalance.setCardId(provinceList.get(i).getCardId());
            cardAccountBalance.setPreBalance(provinceList.get(i).getPreBalance());
            cardAccountBalance.setFee(provinceList.get(i).getFee());
            cardAccountBalance.setPostBalance(provinceList.get(i).getPostBalance());
            cardAccountBalance.setEnTime(provinceList.get(i).getEnTime());
            cardAccountBalance.setEnTolllaneName(provinceList.get(i).getEnTolllaneName());
            cardAccountBalance.setExTime(provinceList.get(i).getExTime());
            cardAccountBalance.setExTolllaneName(provinceList.get(i).getExTolllaneName());
            cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getExTime())));
            cardAccountBalance.setChargeTime("");
            cardAccountBalance.setTradeType("省内交易");
            cardAccountBalance.setTransType(2);
            li.add(cardAccountBalance);
        }
    }

    private void ccbChargeList(List<CcbReChargeDetails> ccbChargeList , List<CardAccountBalance> li){
        // 把每一个结果都放入list中
        CardAccountBalance cardAccountBalance = null;
        int s = ccbChargeList.size();
        for(int i = 0; i < s; i++){
            cardAccountBalance = new CardAccountBalance();
            cardAccountBalance.setCardId(ccbChargeList.get(i).getCardId());
            cardAccountBalance.setPreBalance(0L);
            cardAccountBalance.setFee(ccbChargeList.get(i).getFee());
            cardAccountBalance.setPostBalance(0L);
            // The trade time's 'T' is replaced by a space for display; compareTime is taken from
            // its digits.
            cardAccountBalance.setChargeTime(ccbChargeList.get(i).getTradeTime().replace("T", " "));
            cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getChargeTime())));
            cardAccountBalance.setTradeType("充值交易");
            cardAccountBalance.setTransType(1);
            li.add(cardAccountBalance);
        }
    }

    /**
     * The timestamp is cut out of the charge id.
     */
    private void chargeList(List<ChargeDetail> charge , List<CardAccountBalance> li){
        // 把每一个结果都放入list中
        CardAccountBalance cardAccountBalance = null;
        int s = charge.size();
        for(int i = 0; i < s; i++){
            String chargeTime = null;
            cardAccountBalance = new CardAccountBalance();
            cardAccountBalance.setCardId(charge.get(i).getCardId());
            cardAccountBalance.setPreBalance(0L);
            cardAccountBalance.setFee(charge.get(i).getRechargeAmount());
            cardAccountBalance.setPostBalance(0L);
            chargeTime = charge.get(i).getChargeId();
            // Takes the 14 characters that end two characters before the end, for example
            // characters 14 to 27 of a 30-character id, as yyyyMMddHHmmss. Ids shorter than 16
            // characters make substring throw.
            chargeTime = chargeTime.substring(chargeTime.length() - 16, chargeTime.length() - 2);
            cardAccountBalance.setCompareTime(Long.parseLong(chargeTime));
            cardAccountBalance.setChargeTime(chargeTime.substring(0, 4) + "-" + chargeTime.substring(4, 6) + "-" + chargeTime.substring(6, 8) + " " +
                    chargeTime.substring(8, 10) + ":" + chargeTime.substring(10, 12) + ":" + chargeTime.substring(12, 14));
            cardAccountBalance.setTradeType("充值交易");
            cardAccountBalance.setTransType(1);
            li.add(cardAccountBalance);

        }
    }


    /**
     * Cards with "03" at characters 10 and 11 are reckoned from the bank tables. All others go
     * through AccountCardBalanceManager, and only the result of the count-type-2 call is returned:
     * a failure in the earlier type-0 call, made when no balance row exists, is printed and
     * ignored, while a type-2 failure is rethrown as IllegalStateException.
     */
    private Long findAccountCardBalanceBycardId(String cardId) {
        //获取余额
        if(cardId.substring(10, 12).equals("03")){
            return  reckonCcbAccountBalance(cardId);
        }
        AccountCardBalance card = accountCardBalanceRepo.findAccountCardBalanceByCardId(cardId);
        CardAccountReckonRequest request = new CardAccountReckonRequest();
        commset(request);
        request.setCardId(cardId);
        CardAccountBalanceReckon cardAccountBalanceReckon = null;
        if (null == card) {
            try {

                cardAccountBalanceReckon = acountCardBalanceManager.AccountCardBalanceReckon20191231(cardId,0, 0L);

            } catch (ServiceHandleException e) {
                e.printStackTrace();
            }
        }
        request.setCountType(2);
        try {

            cardAccountBalanceReckon = acountCardBalanceManager.AccountCardBalanceReckon20191231(cardId,2, 0L);
        } catch (ServiceHandleException e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return cardAccountBalanceReckon.getPostBalance();
    }

    /**
     * Balance is the opening balance minus the transfer sum plus the recharge sum, with null sums
     * as 0; for example 10000 - 3000 + 2000 = 9000. Without an opening-balance row it is recharges
     * minus transfers, which can be negative, such as 2000 - 3000 = -1000, and the task then marks
     * the row as an exception.
     */
    private Long reckonCcbAccountBalance(String cardId){
        // 上期转账金额
        Long favTransAmt = 0L;
        // 本期充值
        Long chargeAmt = 0L;
        // 获取充值交易记录
        favTransAmt = inRepo.getSumByFee(cardId, "2018-08-24 23:59:59","2018-08-24T23:59:59");
        chargeAmt = ccbReChargeDetailsRepo.sumFeeAndExTime(cardId);
        if(null == favTransAmt){
            favTransAmt = 0L;
        }
        if(null == chargeAmt){
            chargeAmt = 0L;
        }
        Long balance = 0L;
        CCBCardBalance baseInfoCard = cCBCardBalanceRepo.findByCardId(cardId);
        if(null != baseInfoCard){
            //期初余额+本期充值-上期转帐金额
            balance = baseInfoCard.getCardBalance() - favTransAmt + chargeAmt;
        }else{
            if(null == baseInfoCard){
                balance = chargeAmt - favTransAmt;
            }
        }
        return balance;
    }

    /**
     * Same de-duplication and chaining as queryList, except that a recharge is chained only when
     * the previous post balance is non-zero. Returns the newest entry's post balance, or 0 for an
     * empty list.
     */
    private Long getCcbPostBalance(List<CardAccountBalance> li){
        List<CardAccountBalance> list = null;
        list = li.stream().filter(distinctByKey(CardAccountBalance::getCompareTime)).collect(Collectors.toList());

        list.sort(Comparator.comparing(CardAccountBalance::getCompareTime));
        for(int i = 1; i < list.size(); i++){
            //充值信息
            if( list.get(i).getTransType() == 1){
                if(list.get(i - 1).getPostBalance() != 0){
                    list.get(i).setPreBalance(list.get(i - 1).getPostBalance());

                    if(null != list.get(i - 1).getPostBalance() && null != list.get(i).getFee()){
                        list.get(i).setPostBalance(list.get(i - 1).getPostBalance() + list.get(i).getFee());
                    }
                }
            }
        }

        list.sort(Comparator.comparing(CardAccountBalance::getCompareTime).reversed());
        if( null != list && list.size() != 0 ){
            return list.get(0).getPostBalance();
        }else{
            return 0L;
        }
    }

    /**
     * Fills the request's agent, channel, terminal, staff and submit-time fields with fixed values
     * and sets channel type 2.
     */
    private void commset(CardAccountReckonRequest request){
        request.setAgentId("52010102002");
        request.setChannelId("5201010200226250002");
        request.setTerminalId("999999999999");
        request.setChannelType(2);
        request.setStaffId("jh100");
        request.setSubmitTime("2017-11-09T16:30:30");
    }

    /**
     * Prints a fixed timestamp shifted back by 30 seconds, in the same pattern as
     * getLastPostBalance uses.
     */
    public static void main(String[] args){
        String preExTime = "2019-12-31T23:59:59";

         LocalDateTime localDateTime = LocalDateTime.parse(preExTime,DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")).minusSeconds(30);

        String preExTime1 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(localDateTime);
        System.out.println(preExTime1);
    }

    /**
     * 自定义任务发送放回结果
     */
    class NotifySendTask implements Callable<List<StoreAccCardBalanceBak>> {

        /**
         * The partition this task owns; its rows are changed in place and saved one by one.
         */
        private List<StoreAccCardBalanceBak> storeAccCardBalances;

        public NotifySendTask(List<StoreAccCardBalanceBak> storeAccCardBalances) {
            this.storeAccCardBalances = storeAccCardBalances;
        }

        /**
         * Processes rows in order and returns them in that order. An exception from any row stops
         * the partition, and futureSend reports it.
         */
        @Override
        public List<StoreAccCardBalanceBak> call() throws Exception {
            List<StoreAccCardBalanceBak> list = Lists.newArrayList();
            // 计算卡账户余额并存储新表
            for (StoreAccCardBalanceBak storeCardAcc : storeAccCardBalances) {
                System.out.println(storeCardAcc.getCardId());
                storeCardAcc.setCreateTime(new Date());
                storeCardAcc.setHandleDate("20191231");
                storeCardAcc.setRetry(1);
                //计算当前信息
                List<CardAccountBalance> listCard = queryList(storeCardAcc);
                //获取前一天的余额
                Long storePreBalance = getPostBalance(storeCardAcc.getCardId());
                // Post balance is the previous balance derived from the latest traffic record; the
                // empty-history branch below resets it to 0.
                storeCardAcc.setPostBalance(storePreBalance);
                //获取当前余额
                Long reckonBalance = findAccountCardBalanceBycardId(storeCardAcc.getCardId());
                //计算余额准确性问题
                storeCardAcc.setReckonBalance(reckonBalance);
                if(listCard.size() > 0){
                    List<CardAccountBalance> lastTime = null;
                    // With more than four entries, only the four newest are examined; the flags of
                    // the three older ones decide whether the chain is trusted.
                    if(listCard.size() > 4){
                        lastTime = listCard.subList(0, 4);
                        List<Object> flagList = lastTime.subList(1, 4).stream().map(CardAccountBalance::getContinuey).collect(Collectors.toList());

                        // The flags of the three older of the four newest entries (the newest is
                        // never flagged) are checked through the list's text, for example
                        // "[1, 0, null]". Any 0 (break) or null (never checked) sends the row to
                        // the reckoned-versus-previous comparison below.
                        if(flagList.toString().contains("0") || flagList.toString().contains("null") ){
                            // Entries timed after the fixed cutoff constant are compared with the
                            // reckoned balance. Older entries fall back to the reckoned balance.
                            if(lastTime.get(0).getCompareTime() > 20181231235959L){
                                // Both balances must be non-negative. For example, reckon 8000 and
                                // previous 6000 give 6000; previous 0 gives 8000; reckon 5000 and
                                // previous 6000 give 5000. Equal values take the first branch, and
                                // a negative value flags an exception without setting an initial
                                // balance.
                                if(reckonBalance >= 0 && storePreBalance >= 0 && reckonBalance >= storePreBalance){
                                    storeCardAcc.setInitBalance(storePreBalance == 0 ? reckonBalance : storePreBalance);
                                }else if(reckonBalance >= 0 && storePreBalance >= 0 && reckonBalance <= storePreBalance){
                                    storeCardAcc.setInitBalance(reckonBalance == 0 ? storePreBalance : reckonBalance);
                                }else{
                                    storeCardAcc.setIsException(1);
                                }
                            }else{
                                storeCardAcc.setInitBalance(storeCardAcc.getReckonBalance());
                            }
                        }else{
                            if(lastTime.get(0).getCompareTime() > 20181231235959L){
                                // An unbroken chain with a recent newest entry uses that entry's
                                // post balance directly.
                                storeCardAcc.setInitBalance(lastTime.get(0).getPostBalance());
                            }else{
                                storeCardAcc.setInitBalance(storeCardAcc.getReckonBalance());
                            }
                        }
                    }else if(listCard != null && listCard.size() > 0 && (listCard.get(0).getCompareTime() > 20181231235959L)) {
                        // Histories of one to four entries skip the flag check and go straight to
                        // the comparison when the newest entry is recent.
                        if(reckonBalance >= 0 && storePreBalance >= 0 && reckonBalance >= storePreBalance){
                            storeCardAcc.setInitBalance(storePreBalance == 0 ? reckonBalance : storePreBalance);
                        }else if(reckonBalance >= 0 && storePreBalance >= 0 && reckonBalance <= storePreBalance){
                            storeCardAcc.setInitBalance(reckonBalance == 0 ? storePreBalance : reckonBalance);
                        }else{
                            storeCardAcc.setIsException(1);
                        }
                    }else{
                        storeCardAcc.setInitBalance(storeCardAcc.getReckonBalance());
                    }
                }else{

                        // With no history, the stored account's initial amount is used; a missing
                        // account gives 0 and an exception flag.
                        AccountCardBalance card = accountCardBalanceRepo.findAccountCardBalanceByCardId(storeCardAcc.getCardId());
                        if(null != card){
                            storeCardAcc.setInitBalance(card.getInitAmount());
                            storeCardAcc.setPostBalance(0L);
                        }else{
                            storeCardAcc.setInitBalance(0L);
                            storeCardAcc.setIsException(1);
                        }
                }
                // 更新或插入
                storeAccCardBalanceRepo.save(storeCardAcc);
                // The returned list holds the same row objects that were saved.
                list.add(storeCardAcc);
            }
            return list;
        }
    }
}

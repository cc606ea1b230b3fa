/*
 * Builds and saves one StoreAccCardBalance row per card. reckonStoreCardAcc hands the card to
 * handle, which loads or creates the row and stamps it. handle then gets three inputs: the card's
 * merged transaction records from queryList, a last known balance from getPostBalance, and a
 * reckoned balance from findAccountCardBalanceBycardId. queryList and getCcbPostBalance turn raw
 * repository rows into CardAccountBalance records, drop duplicate compare times and derive
 * recharge balances in time order; queryList also flags whether neighbouring balances line up.
 * handle picks the init balance from these values, marks the row as an exception when they cannot
 * be trusted, and saves it.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountBalanceReckon;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountReckonRequest;
import cn.com.ralralia.qtk.entity.AccountCardBalance;
import cn.com.ralralia.qtk.entity.CCBCardBalance;
import cn.com.ralralia.qtk.entity.CardAccountBalance;
import cn.com.ralralia.qtk.entity.CardInfo;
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
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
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
public class CancelStoreAccCardBalanceManagerImpl extends AbstractManager implements CancelStoreAccCardBalanceManager {

	@Autowired
	private AccountCardBalanceRepo accountCardBalanceRepo;

	@Autowired
	private StoreAccCardBalanceRepo storeAccCardBalanceRepo;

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
	 * Supplies the reckoned balance for cards outside the "03" path, through
	 * AccountCardBalanceReckon20191231.
	 */
	@Autowired
	private AccountCardBalanceManager acountCardBalanceManager;
	@Autowired
	private CCBCardBalanceRepo cCBCardBalanceRepo;


	@Override
	@Transactional
	public void reckonStoreCardAcc(CardInfo info) {

		this.handle(info);

	}

	/**
	 * The init balance is chosen in this order: when the four newest records show no gap and the
	 * newest is later than the cutoff, that record's post balance is used. Otherwise, when the
	 * reckoned and post balances are both non-negative, the smaller is used. Otherwise the post
	 * balance is used and the row is marked as an exception.
	 */
	private void handle(CardInfo info) {

		// Reusing the card's existing row means a repeated run updates it rather than adding a
		// second row.
		StoreAccCardBalance storeAccCardBalance = storeAccCardBalanceRepo.findByCardId(info.getCardId());
		if (null == storeAccCardBalance) {
			storeAccCardBalance = new StoreAccCardBalance();
		}
		storeAccCardBalance.setCardId(info.getCardId());
		storeAccCardBalance.setCreateTime(new Date());
		storeAccCardBalance.setHandleDate("20191231");
		// The account id must be stored as the agency id before queryList runs, because queryList
		// picks its data source from that field.
		storeAccCardBalance.setAgencyId(info.getAccountId());
		storeAccCardBalance.setRetry(1);

		List<CardAccountBalance> records = this.queryList(storeAccCardBalance);
		Long postBalance = this.getPostBalance(storeAccCardBalance.getCardId());
		storeAccCardBalance.setPostBalance(postBalance);
		Long reckonBalance = this.findAccountCardBalanceBycardId(storeAccCardBalance.getCardId());
		storeAccCardBalance.setReckonBalance(reckonBalance);
		if (records.size() > 0) {
			List<CardAccountBalance> tops = null;
			// With more than four records, only the four newest are checked, through the flags of
			// the three older ones, since the newest is never flagged. A continuity flag of
			// 0, or one never set (null), counts as a gap.
			if (records.size() > 4) {
				//判断最后一次前4次记录是否有遗漏点
				tops = records.subList(0, 4);
				List<Long> listTops = tops.subList(1, 4).stream().map(CardAccountBalance::getContinuey).collect(Collectors.toList());
				if (listTops.toString().contains("0") || listTops.toString().contains("null")) {
					// Both balances being non-negative selects the smaller one, for example
					// reckoned 5000 and post 3000 gives 3000. When they are equal, the first
					// branch applies and gives the same number. A negative value, such as the -1
					// returned when no reckoning was obtained, falls through to the exception
					// branch.
					if ((reckonBalance >= 0) && (postBalance >= 0) && reckonBalance >= postBalance) {
						storeAccCardBalance.setInitBalance(postBalance);

					} else if ((reckonBalance >= 0) && (postBalance >= 0) && reckonBalance <= postBalance) {
						storeAccCardBalance.setInitBalance(reckonBalance);

					} else {

						storeAccCardBalance.setInitBalance(postBalance);
						storeAccCardBalance.setIsException(1);
					}
				} else {
					storeAccCardBalance.setCreateTime(new Date());
					storeAccCardBalance.setHandleDate("20191231");
					// Compare times are the digits of a timestamp joined together, so a 14-digit
					// value can be compared numerically with the fixed cutoff. A newer latest
					// record is taken as the balance as it stands.
					if (tops.get(0).getCompareTime() > 20181231235959l) {
						storeAccCardBalance.setInitBalance(tops.get(0).getPostBalance());
					} else {
						if ((reckonBalance >= 0) && (postBalance >= 0) && reckonBalance >= postBalance) {
							storeAccCardBalance.setInitBalance(postBalance);

						} else if ((reckonBalance >= 0) && (postBalance >= 0) && reckonBalance <= postBalance) {
							storeAccCardBalance.setInitBalance(reckonBalance);

						} else {

							storeAccCardBalance.setInitBalance(postBalance);
							storeAccCardBalance.setIsException(1);
						}
					}
				}

			} else {
				//流水不超过4条不判断断点
				storeAccCardBalance.setPostBalance(postBalance);

				// With one to four records no gap check is made, so the same smaller-of-two rule
				// decides directly.
				if ((reckonBalance >= 0) && (postBalance >= 0) && reckonBalance >= postBalance) {
					storeAccCardBalance.setInitBalance(postBalance);

				} else if ((reckonBalance >= 0) && (postBalance >= 0) && reckonBalance <= postBalance) {
					storeAccCardBalance.setInitBalance(reckonBalance);

				} else {

					storeAccCardBalance.setInitBalance(postBalance);
					storeAccCardBalance.setIsException(1);
				}
			}

		} else {

			// With no records at all, a stored AccountCardBalance supplies the init amount, and
			// the post balance is reset to 0 even though it was computed above.
			AccountCardBalance result = accountCardBalanceRepo.findAccountCardBalanceByCardId(storeAccCardBalance.getCardId());

			if (null != result) {

				storeAccCardBalance.setCreateTime(new Date());
				storeAccCardBalance.setHandleDate("20191231");
				storeAccCardBalance.setInitBalance(result.getInitAmount());
				storeAccCardBalance.setPostBalance(0l);

			} else {

				// With neither records nor a stored balance, the computed post balance is kept but
				// the row is flagged as an exception.
				storeAccCardBalance.setHandleDate("20191231");
				storeAccCardBalance.setCreateTime(new Date());
				storeAccCardBalance.setInitBalance(postBalance);
				storeAccCardBalance.setIsException(1);
			}
		}

		storeAccCardBalanceRepo.save(storeAccCardBalance);

	}

	//查找结存卡账户
	private Long getPostBalance(String cardId) {

		List<ChargeDetail> charges = Lists.newArrayList();
		List<CardAccountBalance> chargDetails = new ArrayList<CardAccountBalance>();
		Long postBalance = 0l;

		// Characters 10 and 11 of the card id select the path. Ids shorter than 20 characters make
		// the substring(4, 20) call below throw StringIndexOutOfBoundsException.
		if (cardId.substring(10, 12).equals("03")) {
			List<Object[]> detail = Lists.newArrayList();
			List<CcbReChargeDetails> cDetail = Lists.newArrayList();

			List<Object[]> consumeDetailList = ccbConsumeDetailsRepo.ListBalanceAndExTime20191231(cardId, cardId.substring(4, 20));

			if (null != consumeDetailList && consumeDetailList.size() != 0) {
				objectList(consumeDetailList, chargDetails);
			} else {
				// Without consumption rows the result is 0, even if recharge rows exist, since
				// recharges alone cannot be anchored to a balance.
				return postBalance;
			}

			List<Object[]> ccbReChargeDetailsList = ccbReChargeDetailsRepo.ListBalanceAndTradeTime20191231(cardId);
			if (null != ccbReChargeDetailsList && ccbReChargeDetailsList.size() != 0) {
				ccbChargeDetailList(ccbReChargeDetailsList, chargDetails);
			}

			postBalance = getCcbPostBalance(chargDetails);

		} else {

			// charges is passed in empty; getLastPostBalance loads its own charge rows and uses
			// them.
			postBalance = this.getLastPostBalance(cardId, charges);

		}

		return postBalance;

	}


	//查找空的结存卡的流水
	private List<CardAccountBalance> queryList(StoreAccCardBalance storeAccCardBalance) {
		// The returned list is sorted newest first, which handle relies on when it reads index 0
		// and indexes 1–3.
		List<CardAccountBalance> list = new ArrayList<CardAccountBalance>();
		List<ChargeDetail> charges = Lists.newArrayList();
		List<CardAccountBalance> chargDetails = new ArrayList<CardAccountBalance>();
		List<CcbConsumeDetails> concumeDetails = Lists.newArrayList();
		List<CcbReChargeDetails> ccbchargeDetails = Lists.newArrayList();
		List<FileInprovinceDetail> inDetails = Lists.newArrayList();
		List<Object[]> detail = Lists.newArrayList();
		List<CcbReChargeDetails> cDetail = Lists.newArrayList();


		// The two agency ids take their consumption and recharge rows from the same repositories
		// as the "03" card path in getPostBalance. Every other agency uses in-province details
		// plus charge details.
		if (storeAccCardBalance.getAgencyId().equals("52010102018") || storeAccCardBalance.getAgencyId().equals("52010102002")) {

			List<Object[]> consumeDetailList = ccbConsumeDetailsRepo.ListBalanceAndExTime20191231(storeAccCardBalance.getCardId(), storeAccCardBalance.getCardId().substring(4, 20));

			if (null != consumeDetailList && consumeDetailList.size() != 0) {
				objectList(consumeDetailList, chargDetails);
			} else {
				return list;
			}

			List<Object[]> ccbReChargeDetailsList = ccbReChargeDetailsRepo.ListBalanceAndTradeTime20191231(storeAccCardBalance.getCardId());
			if (null != ccbReChargeDetailsList && ccbReChargeDetailsList.size() != 0) {
				ccbChargeDetailList(ccbReChargeDetailsList, chargDetails);
			}
		} else {

			List<Object[]> detail20191231 = inRepo.ListBalanceAndExTime20191231(storeAccCardBalance.getCardId());
			if (null != detail20191231 && detail20191231.size() != 0) {
				objectList(detail20191231, chargDetails);
			}

			// These charge rows are converted only after deduplication, so a recharge is never
			// dropped for sharing a compare time with a consumption.
			charges = chargeRepo.findNewCharge20191231(storeAccCardBalance.getCardId());
		}


		this.ccbConsumeList(concumeDetails, chargDetails);

		this.inprovinceList(inDetails, chargDetails);

		//根据比较时间去除重复数据
		List<CardAccountBalance> resultList = chargDetails.stream().filter(distinctByKey(o -> o.getCompareTime()))
				.collect(Collectors.toList());

		this.ccbChargeList(ccbchargeDetails, resultList);

		this.chargeList(charges, resultList);

		// The ascending order makes i-1 the event just before i, which the recharge pass below
		// needs.
		resultList.sort((a, b) -> a.getCompareTime().compareTo(b.getCompareTime()));

		//升序计算充值记录的前后余额
		for (int i = 1; i < resultList.size(); i++) {

			// A recharge takes the previous record's post balance as its pre balance and adds its
			// fee, for example post 1200 then fee 5000 gives 1200 → 6200. A later recharge chains
			// on that derived value. When the previous post balance is 0, the recharge keeps its 0
			// placeholders.
			if (resultList.get(i).getTransType() == 1) {
				if (resultList.get(i - 1).getPostBalance() == 0) {
					continue;
				}
				resultList.get(i).setPreBalance(resultList.get(i - 1).getPostBalance());
				if (null != resultList.get(i - 1).getPostBalance() && null != resultList.get(i).getFee()) {
					resultList.get(i).setPostBalance(resultList.get(i - 1).getPostBalance() + resultList.get(i).getFee());
				}
			}
		}
		//降序判断相邻记录的余额是否连续

		resultList.sort((a, b) -> b.getCompareTime().compareTo(a.getCompareTime()));

		// At least two records are needed, since each check compares a record with its newer
		// neighbour.
		if (0 != resultList.size() && 1 != resultList.size()) {


			// Walking from the oldest record (highest index) towards the newest, record i is
			// continuous when the newer record's pre balance equals its post balance. Index 0 is
			// never flagged. The oldest record is not flagged when it is a recharge, and no record
			// is flagged when its newer neighbour's post balance is 0.
			for (int i = resultList.size() - 1; i > 0; i--) {

				if (resultList.get(i).getTransType() != 1 && 0 != resultList.get(i - 1).getPostBalance()) {
					if (!resultList.get(i - 1).getPreBalance().equals(resultList.get(i).getPostBalance())) {
						resultList.get(i).setContinuey(0l);
					} else {
						resultList.get(i).setContinuey(1l);
					}


				} else if (i != resultList.size() - 1 && 0 != resultList.get(i - 1).getPostBalance()) {

					if (!resultList.get(i - 1).getPreBalance().equals(resultList.get(i).getPostBalance())) {
						resultList.get(i).setContinuey(0l);
					} else {
						resultList.get(i).setContinuey(1l);
					}



				}

			}
		}
		return resultList;
	}




	//Object[]查询结果（余额、出口时间）转换为流水
	private void objectList1(List<Object[]> detail20191231, List<CardAccountBalance> chargDetails) {
		// Each row holds the post balance in column 0 and the exit time in column 1. A null exit
		// time gives compare time 0, so such a record sorts as the oldest.
		int size = detail20191231.size();
		for (int i = 0; i < size; i++) {

			CardAccountBalance cardAccountBalance = new CardAccountBalance();
			cardAccountBalance.setPostBalance(Long.parseLong(detail20191231.get(i)[0].toString()));
			if (null != detail20191231.get(i)[1]) {
				cardAccountBalance.setExTime(detail20191231.get(i)[1].toString());
			}
			cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getExTime())));
			chargDetails.add(cardAccountBalance);
		}
	}

	//Object[]查询结果转换为消费流水
	private void objectList(List<Object[]> detail20191231, List<CardAccountBalance> chargDetails) {
		// Rows use columns 1 to 9, and column 0 is not read. Columns 1–4 must be non-null, since
		// they are read with toString and parseLong. A column 9 value of "52" marks an in-province
		// trade; anything else, including null, marks an out-of-province trade.
		int size = detail20191231.size();
		for (int i = 0; i < size; i++) {

			CardAccountBalance cardAccountBalance = new CardAccountBalance();
			cardAccountBalance.setCardId(detail20191231.get(i)[1].toString());
			cardAccountBalance.setPreBalance(Long.parseLong(detail20191231.get(i)[2].toString()));
			cardAccountBalance.setFee(Long.parseLong(detail20191231.get(i)[3].toString()));
			cardAccountBalance.setPostBalance(Long.parseLong(detail20191231.get(i)[4].toString()));
			if (null != detail20191231.get(i)[5]) {
				cardAccountBalance.setEnTolllaneName(detail20191231.get(i)[5].toString());
			}
			if (null != detail20191231.get(i)[6]) {
				cardAccountBalance.setEnTime(detail20191231.get(i)[6].toString());
			}
			if (null != detail20191231.get(i)[7]) {
				cardAccountBalance.setExTolllaneName(detail20191231.get(i)[7].toString());
			}
			if (null != detail20191231.get(i)[8]) {
				cardAccountBalance.setExTime(detail20191231.get(i)[8].toString());
			}
			cardAccountBalance.setChargeTime("");
			cardAccountBalance.setTransType(2);
			cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getExTime())));
			if (null != detail20191231.get(i) && null != detail20191231.get(i)[9] && detail20191231.get(i)[9].toString().equals("52")) {
				cardAccountBalance.setTradeType("省内交易");
			} else {
				cardAccountBalance.setTradeType("省外交易");
			}


			chargDetails.add(cardAccountBalance);
		}
	}


	//建行充值流水
	private void ccbChargeDetailList(List<Object[]> detail20191231, List<CardAccountBalance> chargDetails) {
		// Column 3 must hold a 14-digit timestamp, because it becomes the compare time and is
		// split into a yyyy-MM-dd HH:mm:ss charge time. Pre and post balances start at 0 until the
		// ascending pass fills them in.
		int size = detail20191231.size();
		CardAccountBalance cardAccountBalance = null;
		for (int i = 0; i < size; i++) {
			cardAccountBalance = new CardAccountBalance();
			cardAccountBalance.setCardId(detail20191231.get(i)[1].toString());
			cardAccountBalance.setPreBalance(0l);

			if (null != detail20191231.get(i)[2]) {
				cardAccountBalance.setFee(Long.parseLong(detail20191231.get(i)[2].toString()));
			}
			cardAccountBalance.setPostBalance(0l);
			String tempTradetime = detail20191231.get(i)[3].toString();
			cardAccountBalance.setCompareTime(Long.parseLong(tempTradetime));
			cardAccountBalance.setChargeTime(tempTradetime.substring(0, 4) + "-" + tempTradetime.substring(4, 6) + "-" + tempTradetime.substring(6, 8) + " " + tempTradetime.substring(8, 10) + ":" + tempTradetime.substring(10, 12) + ":" + tempTradetime.substring(12, 14));
			cardAccountBalance.setTradeType("充值交易");
			cardAccountBalance.setTransType(1);
			chargDetails.add(cardAccountBalance);
		}
	}

	//建行消费流水，最多取50条
	private void ccbConsumeList(List<CcbConsumeDetails> concumeDetails, List<CardAccountBalance> chargDetails) {
		int num;
		CardAccountBalance cardAccountBalance = null;
		if(concumeDetails.size()>=50){
			num = 50;

		}else{
			num = concumeDetails.size();
		}

		// Only the first num rows are converted, so at most 50 records enter the list from one
		// call.
		for (int i = 0; i < num; i++) {
			cardAccountBalance = new CardAccountBalance();
			cardAccountBalance.setCardId(concumeDetails.get(i).getCardId());
			cardAccountBalance.setPreBalance(concumeDetails.get(i).getPreBalance());
			cardAccountBalance.setFee(concumeDetails.get(i).getFee());
			cardAccountBalance.setPostBalance(concumeDetails.get(i).getPostBalance());
			cardAccountBalance.setEnTime(concumeDetails.get(i).getEnTime());
			cardAccountBalance.setEnTolllaneName(concumeDetails.get(i).getEnName());
			cardAccountBalance.setExTime(concumeDetails.get(i).getExTime());
			cardAccountBalance.setExTolllaneName(concumeDetails.get(i).getExName());
			cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getExTime())));
			cardAccountBalance.setChargeTime("");
			if (null != concumeDetails.get(i).getExnetNo()) {
				if (concumeDetails.get(i).getExnetNo().substring(0, 2).equals("52")) {
					cardAccountBalance.setTradeType("省内交易");
				} else {
					cardAccountBalance.setTradeType("省外交易");
				}
			}
			// Type 4 is not 1, so the recharge pass leaves these records alone, while the
			// continuity check treats them like consumption.
			cardAccountBalance.setTransType(4);
			chargDetails.add(cardAccountBalance);

		}
	}


	//截取字符串数字
	private String rexCompile(String exTime) {
		// A null time gives "0", so the record sorts first in ascending order. Otherwise all digit
		// runs are joined, for example "12:34:56" becomes "123456". A string without digits gives
		// "", which makes the callers' Long.parseLong throw NumberFormatException.
		if (null == exTime) {
			return "0";
		}
		Pattern p = Pattern.compile("\\d+"); // 设置正则
		Matcher m = p.matcher(exTime);
		String x = "";
		while (m.find()) { // 如果有相邻的匹配保存 也相连
			x = x + m.group();
		}
		return x;
	}

	//按指定的键去除重复数据
	public static <T> Predicate<T> distinctByKey(Function<? super T, Object> keyExtractor) {
		// Each returned predicate has its own map and lets through only the first element seen for
		// a key, in stream order. Reusing a predicate across streams would also filter out keys
		// seen earlier.
		Map<Object, Boolean> seen = new ConcurrentHashMap<>();
		return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
	}

	//省内流水
	private void inprovinceList(List<FileInprovinceDetail> inDetails, List<CardAccountBalance> chargDetails) {
		// Every record here is typed in-province with transType 2, regardless of the source row.
		int size = inDetails.size();
		CardAccountBalance cardAccountBalance = null;
		for (int i = 0; i < size; i++) {
			cardAccountBalance = new CardAccountBalance();
			cardAccountBalance.setCardId(inDetails.get(i).getCardId());
			cardAccountBalance.setPreBalance(inDetails.get(i).getPreBalance());
			cardAccountBalance.setFee(inDetails.get(i).getFee());
			cardAccountBalance.setPostBalance(inDetails.get(i).getPostBalance());
			cardAccountBalance.setEnTime(inDetails.get(i).getEnTime());
			cardAccountBalance.setEnTolllaneName(inDetails.get(i).getEnTolllaneName());
			cardAccountBalance.setExTime(inDetails.get(i).getExTime());
			cardAccountBalance.setExTolllaneName(inDetails.get(i).getExTolllaneName());
			cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getExTime())));
			cardAccountBalance.setChargeTime("");

			cardAccountBalance.setTradeType("省内交易");

			cardAccountBalance.setTransType(2);
			chargDetails.add(cardAccountBalance);



		}
	}

	//建行充值流水
	private void ccbChargeList(List<CcbReChargeDetails> charges, List<CardAccountBalance> chargDetails) {
		// Replacing "T" with a space normalises ISO-style trade times for display; the compare
		// time is built from the digits either way.
		int size = charges.size();
		CardAccountBalance cardAccountBalance = null;
		for (int i = 0; i < size; i++) {
			cardAccountBalance = new CardAccountBalance();
			cardAccountBalance.setCardId(charges.get(i).getCardId());
			cardAccountBalance.setPreBalance(0l);
			cardAccountBalance.setFee(charges.get(i).getFee());
			cardAccountBalance.setPostBalance(0l);
			cardAccountBalance.setChargeTime(charges.get(i).getTradeTime().replace("T", " "));
			cardAccountBalance.setCompareTime(Long.parseLong(rexCompile(cardAccountBalance.getChargeTime())));
			cardAccountBalance.setTradeType("充值交易");
			cardAccountBalance.setTransType(1);
			chargDetails.add(cardAccountBalance);
		}

	}

	//充值流水
	private void chargeList(List<ChargeDetail> charges, List<CardAccountBalance> chargDetails) {
		// The trade time is the 14 characters that end two before the end of the charge id, so an
		// id shorter than 16 characters throws StringIndexOutOfBoundsException.
		int size = charges.size();
		CardAccountBalance cardAccountBalance = null;
		for (int i = 0; i < size; i++) {
			cardAccountBalance = new CardAccountBalance();
			cardAccountBalance.setCardId(charges.get(i).getCardId());
			cardAccountBalance.setPreBalance(0l);
			cardAccountBalance.setFee(charges.get(i).getRechargeAmount());
			cardAccountBalance.setPostBalance(0l);
			String Chargeid = charges.get(i).getChargeId();
			String tempTradetime = Chargeid.substring(Chargeid.length() - 16, Chargeid.length() - 2);
			cardAccountBalance.setCompareTime(Long.parseLong(tempTradetime));
			cardAccountBalance.setChargeTime(tempTradetime.substring(0, 4) + "-" + tempTradetime.substring(4, 6) + "-" + tempTradetime.substring(6, 8) + " " + tempTradetime.substring(8, 10) + ":" + tempTradetime.substring(10, 12) + ":" + tempTradetime.substring(12, 14));
			cardAccountBalance.setTradeType("充值交易");
			cardAccountBalance.setTransType(1);
			chargDetails.add(cardAccountBalance);

		}

	}

	//查找结存卡计算后流水
	private Long findAccountCardBalanceBycardId(String cardId) {

		AccountCardBalance balance = null;

		// Uses the same id test as getPostBalance, so a card takes the same path for both
		// balances.
		if (cardId.substring(10, 12).equals("03")) {
			return reckonCcbAccountBalance(cardId);
		} else {
			balance = accountCardBalanceRepo.findAccountCardBalanceByCardId(cardId);

			CardAccountReckonRequest request = new CardAccountReckonRequest();
			commset(request);
			request.setCardId(cardId);
			CardAccountBalanceReckon reckon = null;
			// When no stored AccountCardBalance exists, a type 0 reckoning runs first. The type 2
			// call always runs, and its result replaces reckon. If it throws, the type 0 result is
			// kept, and if both fail reckon stays null. Exceptions are only printed and are never
			// passed on.
			if (null == balance) {
				try {
					reckon = acountCardBalanceManager.AccountCardBalanceReckon20191231(cardId, 0,0l);
				} catch (ServiceHandleException e) {

					e.printStackTrace();
				}

			}

			request.setCountType(2);
			try {
				reckon = acountCardBalanceManager.AccountCardBalanceReckon20191231(cardId, 2,0l);
			} catch (ServiceHandleException e) {

				e.printStackTrace();
			}


			// Without any reckoning a negative value is returned, so the row is marked as an exception.
			return null != reckon ? reckon.getPostBalance() : -1l;

		}
	}


	private Long reckonCcbAccountBalance(String cardId) {

		// Result = stored card balance − in-province fee sum + recharge sum, for example 10000 −
		// 3000 + 2000 = 9000. Null sums count as 0, and a missing CCBCardBalance row starts from
		// 0, which can give a negative result.
		Long inFilSum = inRepo.getSumByFee(cardId, "2018-08-24 23:59:59", "2018-08-24T23:59:59");
		Long reChargeFilAmount = ccbReChargeDetailsRepo.sumFeeAndExTime(cardId);
		if (null == inFilSum) {
			inFilSum = 0l;
		}
		if (null == reChargeFilAmount) {
			reChargeFilAmount = 0l;
		}
		CCBCardBalance cCBCardBalance = cCBCardBalanceRepo.findByCardId(cardId);
		if (null != cCBCardBalance) {
			return cCBCardBalance.getCardBalance() - inFilSum + reChargeFilAmount;
		} else {
			return -inFilSum + reChargeFilAmount;
		}
	}


	//对建行的二级账户建立结存卡
	private Long getCcbPostBalance(List<CardAccountBalance> chargDetails) {

		//根据比较时间去除重复数据
		List<CardAccountBalance> resultList = chargDetails.stream().filter(distinctByKey(o -> o.getCompareTime()))
				.collect(Collectors.toList());
		// Follows the same dedup, ascending sort and recharge derivation as queryList, without the
		// continuity flags.
		resultList.sort((a, b) -> a.getCompareTime().compareTo(b.getCompareTime()));

		//升序计算充值记录的前后余额
		for (int i = 1; i < resultList.size(); i++) {

			if (resultList.get(i).getTransType() == 1) {
				if (resultList.get(i - 1).getPostBalance() == 0) {
					continue;
				}
				resultList.get(i).setPreBalance(resultList.get(i - 1).getPostBalance());
				if (null != resultList.get(i - 1).getPostBalance() && null != resultList.get(i).getFee()) {
					resultList.get(i).setPostBalance(resultList.get(i - 1).getPostBalance() + resultList.get(i).getFee());
				}
			}
		}

		//对建行的充值或消费记录降序找出时间最近的一条
		resultList.sort((b, a) -> a.getCompareTime().compareTo(b.getCompareTime()));
		// The comparator's parameters are swapped, so this sort is descending and index 0 is the
		// newest record. If that record is a recharge whose derivation was skipped, its post
		// balance is still 0.
		if (null != resultList && resultList.size() != 0) {
			return resultList.get(0).getPostBalance();
		} else {
			return 0l;
		}

	}


	//省内和省外的二级账户建立结存卡
	private Long getLastPostBalance(String cardId, List<ChargeDetail> charges) {

		// Result = post balance of the latest in-province record plus paidAmount of the charges
		// after its exit time, for example 3000 + 2000 + 1000 = 6000. Without in-province records,
		// all the charges up to 2019-12-31 are summed.
		List<Object[]> lastRecord = inRepo.getPostBalanceAndExTime20191231(cardId);
		List<CardAccountBalance> lastInRecord = new ArrayList<CardAccountBalance>();
		// If the query returns null, charges stays the empty list passed in, so the result is 0.
		if (null != lastRecord) {
			objectList1(lastRecord, lastInRecord);
			lastInRecord.sort((a, b) -> b.getCompareTime().compareTo(a.getCompareTime()));

			if (null != lastInRecord && lastInRecord.size() != 0) {

				// The digits of the newest in-province exit time are the lower bound, so only
				// charges after that record are added to its balance.
				String tempTradeTime = rexCompile(lastInRecord.get(0).getExTime());

				charges = chargeRepo.findListAfterTradeTime20191231(cardId, tempTradeTime);

			} else {

				charges = chargeRepo.findNewCharge20191231(cardId);
			}
		}
		// The sum is kept in an int, so totals beyond Integer.MAX_VALUE wrap around before the
		// long conversion.
		int rechargeSum = 0;
		if (null != charges && charges.size() != 0) {
			for (int i = 0; i < charges.size(); i++) {
				rechargeSum += charges.get(i).getPaidAmount();
			}

			if (null != lastInRecord && lastInRecord.size() != 0) {
				return rechargeSum + lastInRecord.get(0).getPostBalance();
			} else {
				return (long) rechargeSum;
			}


		} else {

			if (null != lastInRecord && lastInRecord.size() != 0) {
				return lastInRecord.get(0).getPostBalance();
			} else {
				return 0l;
			}

		}

	}

	/**
	 * Fills the fixed agent, channel, terminal, staff, channel type and submit time values of a
	 * reckoning request.
	 */
	private void commset(CardAccountReckonRequest request) {
		request.setAgentId("52010102002");
		request.setChannelId("5201010200226250002");
		request.setTerminalId("999999999999");
		request.setChannelType(2);
		request.setStaffId("jh100");
		request.setSubmitTime("2017-11-09T16:30:30");
	}

}

/*
 * Records and reads a customer's account trade entries through two JPA repositories. The balance
 * repository confirms that the account exists and supplies its current balance. The detail
 * repository stores and queries the entries. Creation validates its inputs and accepts only trade
 * types whose code lies strictly between 100 and 200. It then stamps the entry with the current
 * date, time and pre-trade balance before saving. Date-range queries, paged queries and a raw save
 * all read or write the same detail repository.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.model.dao.Pagination;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.AccountTradesPageRequest;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.AccountBalance;
import cn.com.ralralia.qtk.entity.AccountTradeDetail;
import cn.com.ralralia.qtk.entity.dict.TradeType;
import cn.com.ralralia.qtk.repo.jpa.AccountBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.AccountTradeDetailRepo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccountTradeDetailManagerImpl  extends AbstractManager implements AccountTradeDetailManager{
	
	@Autowired
	private AccountBalanceRepo accountBalanceRepo;
	@Autowired
	private AccountTradeDetailRepo accountTradeDetailRepo;
	/**
	* 创建用户账户业务明细
	* @param: customerId:客户ID;channelId:出售渠道编号;type:交易类型;fee:交易金额;cardId:储值卡卡号
	* @return: AccountTradeDetail
	*/
	@Override
	@Transactional
	public AccountTradeDetail createAccountTradeDetail(String customerId,String channelId,TradeType type,Long fee,String cardId)throws ServiceHandleException{
		// Checks run in the order customer, channel, type, so a call missing several values
		// reports only the first; each failure is thrown as a validation error rather than
		// returned as a null result.
		if(!StringTools.hasText(customerId)){
			throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户明细失败：用户编号参数错误！");
		}
		if(!StringTools.hasText(channelId)){
			throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户明细失败：网点编号参数错误！");
		}
		if(type==null){
			throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户明细失败：交易参数错误！");
		}
		// The code range is exclusive at both ends: a type with code 150 is accepted, while codes
		// 100 or 200 fall to the final else and are rejected as a wrong account trade type.
		// Negative fees are rejected; zero passes.
		if(type.getCode()>100&&type.getCode()<200){
			if(fee<0){
				throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户明细失败：金额参数为负数！");
			}
			//判断账户是否存在
			AccountBalance accountBalance = this.accountBalanceRepo.findAccountsByCustomerId(customerId);
			// The account must already exist. Its balance is only read here to fill the pre-trade
			// balance, and this method never writes the balance itself.
			if(accountBalance==null){
				throw QtkServiceError.OBJECT_NULL.toHandleException("查询用户账户失败：用户账户不存在！");
			}
			// The trade date is today formatted as an eight-digit year-month-day string, the same
			// form the date-range query defaults to. The trade time comes from the utility, and
			// the pre-trade balance is the account's balance at this moment.
			AccountTradeDetail accountTradeDetail = new AccountTradeDetail();
			//创建时间
			accountTradeDetail.setCreateTime(Calendar.getInstance());
			//交易类型
			accountTradeDetail.setTradeType(type);
			//交易日期
			accountTradeDetail.setTradeDate(new SimpleDateFormat("yyyyMMdd").format(new Date()));
			//用户ID
			accountTradeDetail.setCustomerId(customerId);
			//储值卡ID
			accountTradeDetail.setCardId(cardId);
			//交易金额
			accountTradeDetail.setTradeFee(fee);
			//交易时间
			accountTradeDetail.setTradeTime(QTKUtils.getDateString());
			//交易前余额
			accountTradeDetail.setPreBalance(accountBalance.getAccountBalance());
			//出售网点
			accountTradeDetail.setChannelId(channelId);
			
			// Only two types get extra fields: consume entries carry identification -1, and
			// replacement entries get an explicitly set charge id. Every other accepted type
			// leaves both unset.
			if(type == TradeType.ACCOUNT_CONSUME){
				accountTradeDetail.setIdentification(-1);
			}else if(type == TradeType.ACCOUNT_REPLACEMENT){
				accountTradeDetail.setChargeId("");
			}
			// Any exception from saving is logged with its stack trace and rethrown as a
			// validation error with a fixed message, so callers see the service exception type
			// rather than the persistence cause.
			try{
				this.accountTradeDetailRepo.save(accountTradeDetail);
			}catch (Exception e) {
				logger.error("", e);
				throw QtkServiceError.VALID_FAILED.toHandleException("保存账户记录失败");
			}
			return accountTradeDetail;
		}else{
			throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户明细失败：账户交易类型不符！");
		}
	}
	//查询指定时间范围的交易明细
	@Override
	public List<AccountTradeDetail> queryAccountTradeDetail(String customerId, String startDate, String endDate)
			throws ServiceHandleException {
		// The account lookup comes first, so an unknown customer fails even when the dates are
		// valid. A blank start or end date defaults to today in the same eight-digit form, so
		// omitting both asks for today's entries only.
		AccountBalance accountBalance = this.accountBalanceRepo.findAccountsByCustomerId(customerId);
		if(accountBalance==null){
			throw QtkServiceError.OBJECT_NULL.toHandleException("查询用户账户失败：用户账户不存在！");
		}
		if(!StringTools.hasText(startDate)){
			startDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
		}
		if(!StringTools.hasText(endDate)){
			endDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
		}
		List<AccountTradeDetail> accountTradeDetails = this.accountTradeDetailRepo.listBetweenDate(customerId, startDate, endDate);
		// A null result from the repository becomes an empty list, so callers never need a null
		// check.
		if(accountTradeDetails==null){
			accountTradeDetails = new ArrayList<AccountTradeDetail>();
		}
		return accountTradeDetails;
	}
	
	/**
	 * 分页查询账户明细
	 */
	@Override
	public Pagination pageQueryAccountTradeDetail(AccountTradesPageRequest request)
			throws ServiceHandleException {
		// Only a null request is rejected here; the paging fields and filters are passed to the
		// repository unchecked.
		if(request==null){
			throw QtkServiceError.OBJECT_NULL.toHandleException("查询用户账户明细失败：查询参数错误！");
		}
		return this.accountTradeDetailRepo.page(request);
	}

	/**
	 * Unlike createAccountTradeDetail, this saves the given entry as is, with no validation and no
	 * exception wrapping.
	 */
	@Override
	@Transactional
	public void save(AccountTradeDetail accountTradeDetail) {
		accountTradeDetailRepo.save(accountTradeDetail);
	}
}

/*
 * Keeps one stored balance per customer and changes it only together with a trade-detail record.
 * Each money method checks the customer id and the amount, then loads or creates the account
 * through queryAndCreateAccount. It then has AccountTradeDetailManager write a detail of a given
 * TradeType, adjusts and saves the stored balance, and returns the new value. AccountBalanceReckon
 * rebuilds stored balances from the stored value plus the details the repository returns.
 * AccountDetailTransBak moves details older than three months into the history table. Accounts are
 * created with balance 0 and status 1, and cancelAccount sets status 2, which the reckoning loop
 * skips.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.AccountBalance;
import cn.com.ralralia.qtk.entity.AccountTradeDetail;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.HisAccountDetail;
import cn.com.ralralia.qtk.entity.dict.TradeType;
import cn.com.ralralia.qtk.repo.jpa.AccountBalanceRepo;
import cn.com.ralralia.qtk.repo.jpa.AccountTradeDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.HisAccountDetailRepo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean whose repositories and detail manager are injected, so it must be obtained from the
 * container for these fields to be set.
 */
@Service
public class AccountBalanceManagerImpl extends AbstractManager implements AccountBalanceManager {
    
    /**
     * Holds the one AccountBalance row per customer, looked up by customer id and saved again
     * after each change.
     */
    @Autowired
    private AccountBalanceRepo accountBalanceRepo;
    
    /**
     * Used only by the reckoning and archiving batch methods; single detail rows are written
     * through accountTradeDetailManager instead.
     */
    @Autowired
    private AccountTradeDetailRepo accountTradeDetailRepo;
    
    /**
     * Receives the archived copies of old trade details before the originals are deleted.
     */
    @Autowired
    private HisAccountDetailRepo hisAccountDetailRepo;
    
    /**
     * Writes the detail row that each money method records before it changes the stored balance.
     */
    @Autowired
    private AccountTradeDetailManager accountTradeDetailManager;
     

    @Override
    @Transactional
    public AccountBalance createCardAccount(CustomerInfo customerInfo) {
        // 根据用户ID查询账户信息,无账户则创建余额为0的账户
        AccountBalance accountBalance = accountBalanceRepo.findAccountsByCustomerId(customerInfo.getCustomerId());
        // A new account starts at balance 0 with status 1, which is the status
        // AccountBalanceReckon recomputes, and carries the current account-time string.
        if (accountBalance == null) {
            accountBalance = new AccountBalance();
            accountBalance.setAccountBalance(0L);
            accountBalance.setAccountStatus(1);
            accountBalance.setAccountTime(QTKUtils.getDateString());
            accountBalance.setCreateTime(Calendar.getInstance());
            accountBalance.setCustomerId(customerInfo.getCustomerId());
            accountBalanceRepo.save(accountBalance);
        }
        return accountBalance;
    }
    
    @Override
    @Transactional
    public Long queryCustomerBalance(String customerId) throws ServiceHandleException {
        Long accountBalance = accountBalanceRepo.findAccountBalanceByCustomerId(customerId);
        // A null means the repository found no balance, so a zero account is saved and 0 returned;
        // callers never receive null from this method.
        if (accountBalance == null) {
            // 没有用户账户则创建用户账户.
            new AccountBalance();
            AccountBalance aCount = new AccountBalance();
            aCount.setAccountBalance(0L);
            aCount.setAccountStatus(1);
            aCount.setAccountTime(QTKUtils.getDateString());
            aCount.setCreateTime(Calendar.getInstance());
            aCount.setCustomerId(customerId);
            accountBalanceRepo.save(aCount);
            return 0L;
        }
        return accountBalance;
    }
    
    @Override
    @Transactional
    public AccountBalance queryAndCreateAccount(String customerId) throws ServiceHandleException {
        // A null or blank id is rejected before any lookup, so no account is ever created for an
        // empty customer key.
        if (!StringTools.hasText(customerId)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户失败：用户编号参数错误！");
        }
        // 根据用户ID查询账户信息,无账户则创建余额为0的账户
        AccountBalance accountBalance = accountBalanceRepo.findAccountsByCustomerId(customerId);
        if (accountBalance == null) {
            accountBalance = new AccountBalance();
            accountBalance.setAccountBalance(0L);
            accountBalance.setAccountStatus(1);
            accountBalance.setAccountTime(QTKUtils.getDateString());
            accountBalance.setCreateTime(Calendar.getInstance());
            accountBalance.setCustomerId(customerId);
            accountBalanceRepo.save(accountBalance);
        }
        return accountBalance;
    }
    
    @Transactional
    @Override
    public Long consumeAccount(String customerId, String orderNo, Long amount,String remark) throws ServiceHandleException {
        if (!StringTools.hasText(customerId)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户失败：用户编号参数错误！");
        }
        if (amount == null) {
            throw QtkServiceError.VALID_FAILED.toHandleException("消费用户账户失败：消费金额参数为null！");
        }
        // Zero is rejected here as well as negatives, so every recorded consumption is strictly
        // positive.
        if (amount <= 0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("消费用户账户失败：消费金额参数为负数！");
        }
        // May create a fresh zero-balance account, which then fails the sufficiency check below
        // for any positive amount.
        AccountBalance balance = queryAndCreateAccount(customerId);
        // Example: with balance 100, an amount of 30 passes and leaves 70; an amount of 150 throws
        // before any detail row is written.
        if (balance.getAccountBalance() < amount) {
            throw QtkServiceError.VALID_FAILED.toHandleException("消费用户账户失败：账户金额不足！");
        }
        // The detail is written before the balance changes, and both happen inside this method's
        // transaction.
        accountTradeDetailManager.createAccountTradeDetail(customerId, orderNo, TradeType.ACCOUNT_CONSUME, amount,remark);
        balance.setAccountBalance(balance.getAccountBalance() - amount);
        balance.setAccountTime(QTKUtils.getDateString());
        accountBalanceRepo.save(balance);
        return balance.getAccountBalance();
    }
    
    @Transactional
    @Override
    public Long reversalAccount(String customerId, String orderNo, Long amount,String remark) throws ServiceHandleException {
        if (!StringTools.hasText(customerId)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户失败：用户编号参数错误！");
        }
        if (amount == null) {
            throw QtkServiceError.VALID_FAILED.toHandleException("消费用户账户失败：消费金额参数为null！");
        }
        if (amount <= 0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("消费用户账户失败：消费金额参数为负数！");
        }
        AccountBalance balance = queryAndCreateAccount(customerId);
        if (balance.getAccountBalance() < amount) {
            throw QtkServiceError.VALID_FAILED.toHandleException("消费用户账户失败：账户金额不足！");
        }
        // Subtracts exactly as consumeAccount does but records ACCOUNT_REVERSAL; how the reckoning
        // later counts this row depends on that type's isCharge.
        accountTradeDetailManager.createAccountTradeDetail(customerId, orderNo, TradeType.ACCOUNT_REVERSAL, amount,remark);
        balance.setAccountBalance(balance.getAccountBalance() - amount);
        balance.setAccountTime(QTKUtils.getDateString());
        accountBalanceRepo.save(balance);
        return balance.getAccountBalance();
    }
    
    @Transactional
    @Override
    public Long addAccount(String customerId, String orderNo, Long amount,String remark) throws ServiceHandleException {
        if (!StringTools.hasText(customerId)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户失败：用户编号参数错误！");
        }
        if (amount == null) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值用户账户失败：充值金额参数为null！");
        }
        if (amount <= 0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值用户账户失败：充值金额参数为负数！");
        }
        // Top-ups have no upper check, so a balance of 70 plus 50 becomes 120.
        AccountBalance balance = queryAndCreateAccount(customerId);
        accountTradeDetailManager.createAccountTradeDetail(customerId, orderNo, TradeType.ACCOUNT_CHARGE, amount,remark);
        balance.setAccountBalance(balance.getAccountBalance() + amount);
        balance.setAccountTime(QTKUtils.getDateString());
        accountBalanceRepo.save(balance);
        return balance.getAccountBalance();
    }

    @Transactional
    @Override
    public Long addAccountNoRecord(String customerId, String orderNo, Long amount,String remark) throws ServiceHandleException {
        if (!StringTools.hasText(customerId)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户失败：用户编号参数错误！");
        }
        if (amount == null) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值用户账户失败：充值金额参数为null！");
        }
        if (amount <= 0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值用户账户失败：充值金额参数为负数！");
        }
        AccountBalance balance = queryAndCreateAccount(customerId);
        // Identical to addAccount except that the detail is recorded as ACCOUNT_SUPPLYCHARGE.
        accountTradeDetailManager.createAccountTradeDetail(customerId, orderNo, TradeType.ACCOUNT_SUPPLYCHARGE, amount,remark);
        balance.setAccountBalance(balance.getAccountBalance() + amount);
        balance.setAccountTime(QTKUtils.getDateString());
        accountBalanceRepo.save(balance);
        return balance.getAccountBalance();
    }
    
    @Transactional
    @Override
    public Long replacementAccount(String customerId, String orderNo, Long amount) throws ServiceHandleException {
        if (!StringTools.hasText(customerId)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户失败：用户编号参数错误！");
        }
        if (amount == null) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值用户账户失败：充值金额参数为null！");
        }
        if (amount <= 0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("充值用户账户失败：充值金额参数为负数！");
        }
        AccountBalance balance = queryAndCreateAccount(customerId);
        // Recorded as ACCOUNT_REPLACEMENT with an empty remark, since this method takes no remark
        // parameter.
        accountTradeDetailManager.createAccountTradeDetail(customerId, orderNo, TradeType.ACCOUNT_REPLACEMENT, amount,"");
        balance.setAccountBalance(balance.getAccountBalance() + amount);
        balance.setAccountTime(QTKUtils.getDateString());
        accountBalanceRepo.save(balance);
        return balance.getAccountBalance();
    }
    
    @Transactional
    @Override
    public Long cancelAccount(String customerId, String orderNo) throws ServiceHandleException {
        if (!StringTools.hasText(customerId)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("创建用户账户失败：用户编号参数错误！");
        }
        AccountBalance balance = accountBalanceRepo.findAccountsByCustomerId(customerId);
        // Unlike the money methods, a missing account is not created here; 0 is returned and
        // nothing is recorded.
        if (balance == null) {
            return 0L;
        }
        // Records the whole current balance under ACCOUNT_REIMBURSEUPLOAD and sets the stored
        // balance to 0; the return value is the amount recorded.
        Long reimbursed = balance.getAccountBalance();
        accountTradeDetailManager.createAccountTradeDetail(customerId, orderNo, TradeType.ACCOUNT_REIMBURSEUPLOAD,
                reimbursed,"");
        balance.setAccountBalance(0L);
        // Status 2 keeps this account out of the recomputation in AccountBalanceReckon, so its
        // zero balance stays as set.
        balance.setAccountStatus(2);
        balance.setAccountTime(QTKUtils.getDateString());
        accountBalanceRepo.save(balance);
        return reimbursed;
    }
    
    @Override
    public Long queryCustomerBalance(AccountBalance accountBalance) {
        Long leftAmount = 0L;
        String customerId = accountBalance.getCustomerId();
        leftAmount = accountBalance.getAccountBalance();
        // 每行为 [金额, 交易类型]
        List<Object[]> result = accountTradeDetailRepo.listByCustomerId(customerId, accountBalance.getAccountTime());
        for (Object[] x : result) {
            TradeType type = (TradeType) x[1];
            // Charges add and all other types subtract; example: stored 100, a charge row of 50
            // and a non-charge row of 30 give 120.
            if (type.isCharge()) {
                leftAmount = leftAmount + (Long) x[0];
            }
            if (!type.isCharge()) {
                leftAmount = leftAmount - (Long) x[0];
            }
        }
        return leftAmount;
    }
    
    /**
     * 账户金额基于账户交易明细结算，并将实际结算的余额记录到余额账户.
     */
    @Override
    @Transactional
    public void AccountBalanceReckon() throws ServiceHandleException {
        logger.info("======用户账户结算开始……");
        // 获取账户记录.
        List<AccountBalance> accounts = accountBalanceRepo.findAll();
        Long reckon = 0L;
        for (int i = 0; i < accounts.size(); i++) {
            AccountBalance balance = accounts.get(i);
            // Only status-1 accounts are recomputed; others keep their values but are still passed
            // to saveAll below.
            if (balance.getAccountStatus() == 1) {
                reckon = queryCustomerBalance(balance);
                // A negative result stops the whole batch with SAVE_FAILED naming the customer,
                // before the save step is reached.
                if (reckon < 0) {
                    throw QtkServiceError.SAVE_FAILED.toHandleException("======结算时账户金额错误.用户编号：" + balance.getCustomerId());
                }
                balance.setAccountBalance(reckon);
                balance.setAccountTime(QTKUtils.getDateString());
            }
        }
        logger.info("======用户账户结算完成，开始保存数据……");
        try {
            // A single saveAll writes every loaded account after the loop, so the save happens
            // only once all balances are computed.
            accountBalanceRepo.saveAll(accounts);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.SAVE_FAILED.toHandleException("账户结算时发生未知错误.");
        }
    }
    
    @Override
    @Transactional
    public void AccountDetailTransBak() throws ServiceHandleException {
        logger.info("======用户账户明细转移开始……");
        Calendar nowTime = Calendar.getInstance();
        // The default Calendar is lenient, so in January the month becomes -2 and normalizes to
        // October of the previous year.
        nowTime.set(Calendar.MONTH, nowTime.get(Calendar.MONTH) - 3);
        // 获取三个月前的账户明细记录.
        String endDate = new SimpleDateFormat("yyyyMMdd").format(nowTime.getTime());
        List<AccountTradeDetail> details = accountTradeDetailRepo.listBeforeDate(endDate);
        if (details == null || details.isEmpty()) {
            logger.info("======用户账户转移结束，没有需要转移的记录……");
            return;
        }
        List<HisAccountDetail> hisDetails = new ArrayList<>();
        for (AccountTradeDetail item : details) {
            HisAccountDetail hisDetail = new HisAccountDetail();
            // copyProperties copies same-named properties; createTime is then overwritten with the
            // archive time and targetId is filled from the customer id.
            BeanUtils.copyProperties(item, hisDetail);
            hisDetail.setCreateTime(Calendar.getInstance());
            hisDetail.setTargetId(item.getCustomerId());
            hisDetails.add(hisDetail);
        }
        try {
            // History rows are saved before the originals are deleted, and a failure in either
            // step is rethrown as SAVE_FAILED.
            hisAccountDetailRepo.saveAll(hisDetails);
            accountTradeDetailRepo.deleteAll(details);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.SAVE_FAILED.toHandleException("转移账户明细历史数据时发生未知错误.");
        }
        logger.info("======用户账户明细转移完成！");
    }
    
}

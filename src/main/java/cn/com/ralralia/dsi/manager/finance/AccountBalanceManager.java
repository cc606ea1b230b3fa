package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.qtk.entity.AccountBalance;
import cn.com.ralralia.qtk.entity.CustomerInfo;

/** 
 * @Description: 账户资金
 */
public interface AccountBalanceManager {

    /**
     * 创建用户账户，若账户已经存在，直接返回.
      *
      * @param customerInfo
      */
    public AccountBalance createCardAccount(CustomerInfo customerInfo);
    
    /**
     * 根据用户ID查询客户余额（不对余额进行数据库调整）,无账户则创建余额为0的账户.
     *
     * @param customerId 客户ID
     * @return 客户资金余额
     * @throws ServiceHandleException
     */
    public Long queryCustomerBalance(String customerId) throws ServiceHandleException;

    /**
     * 根据用户ID查询客户账户，若账户不存在则创建，若账户已经存在，直接返回.
     *
     * @param customerId 客户ID
     * @return 客户账户
     * @throws ServiceHandleException 
     */
    public AccountBalance queryAndCreateAccount(String customerId) throws ServiceHandleException;

    /**
     * 用户账户充值，若账户已经存在，则在原来基础上增加金额，若账户不存在，则创建.
     * 会创建一条账户充值明细.
     *
     * @param customerId 用户ID
     * @param amount 充值金额
     * @return 账户最新金额
     * @throws ServiceHandleException 
     */
    public Long addAccount(String customerId, String orderNo, Long amount,String remark) throws ServiceHandleException;

    /**
     * 确认订单后调整账户金额.
     *
     * @param customerId 用户ID
     * @param orderNo 交易订单号
     * @param amount 消费金额
     * @return 账户最新金额
     * @throws ServiceHandleException 
     */
    public Long consumeAccount(String customerId, String orderNo, Long amount,String remark) throws ServiceHandleException;
    
    /**
     * 完成订单前冲正.
     *
     * @param customerId 用户ID
     * @param orderNo 订单编号
     * @param amount 冲正对应的确认交易的金额
     * @return 账户最新金额
     * @throws ServiceHandleException 
     */
    public Long reversalAccount(String customerId, String orderNo, Long amount,String remark) throws ServiceHandleException;

    
    /**
     * 取消用户账户
     *
     * @param customerId
     * @throws ServiceHandleException 
     */
    public Long cancelAccount(String customerId,  String orderNo) throws ServiceHandleException;

    /**
     * 根据账户交易明细计算用户账户余额
     *
     * @param AccountBalance
     * @return
     */
    Long queryCustomerBalance(AccountBalance AccountBalance);
    
    /**
     * 根据账户交易明细计算账户金额总额,并将实际金额记录到余额账户.
     *
     * @throws ServiceHandleException
     */
    public void AccountBalanceReckon() throws ServiceHandleException;

    /**
     * 账户明细数据归档
     *
     * @throws ServiceHandleException
     */
    public void AccountDetailTransBak() throws ServiceHandleException;

    /**
     * 补卡时账户转入.
     *
     * @param customerId
     * @param orderNo
     * @param amount
     * @return
     * @throws ServiceHandleException
     */
    Long replacementAccount(String customerId, String orderNo, Long amount) throws ServiceHandleException;

    /**
     * 账户充值.
     *
     * @param customerId
     * @param orderNo
     * @param amount
     * @return
     * @throws ServiceHandleException
     */
    Long addAccountNoRecord(String customerId, String orderNo, Long amount, String remark) throws ServiceHandleException;
}

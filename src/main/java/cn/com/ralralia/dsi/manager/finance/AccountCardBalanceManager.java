package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.CardAccountBalanceReckon;
import cn.com.ralralia.dsi.model.request.settlement.LastTransBalanceRequest;
import cn.com.ralralia.dsi.model.settle.accountCardBalance.AccountCardBalanceModel;
import cn.com.ralralia.qtk.entity.AccountCardBalance;

import java.util.List;

/** 
 * @Description: 应用卡片号资金管理
 */
public interface AccountCardBalanceManager {

    /**
     * 现金账户转现金子帐，注意，不产生交易，仅去帐户中划转.
     *
     * @param cardId 卡片号
     * @param balanceType 现金子帐类型
     * @param supplyAmount 补充金额
     * @return 操作前后金额信息
     * @throws ServiceHandleException
     */
    public CardAccountBalanceReckon AccountCardBalanceReckon(String cardId, int balanceType,Long supplyAmount) throws ServiceHandleException;
    
    /**
     * 现金账户转现金子帐，注意，不产生交易，仅去帐户中划转.
     *
     * @param cardId 卡片号
     * @param balanceType 现金子帐类型
     * @param supplyAmount 补充金额
     * @return 操作前后金额信息
     * @throws ServiceHandleException
     */
    public CardAccountBalanceReckon AccountCardBalanceReckon20191231(String cardId, int balanceType,Long supplyAmount) throws ServiceHandleException;

    
    /**
     * 根据卡片ID查询卡片卡片号资金.生成新交易的卡片账户时使用. 
     *
     * @param cardId 卡片号
     * @return 卡片资金余额
     */
    public Long findCardBalanceByCardId(String cardId);

    /**
     * 根据帐户类型查询现金账户，若子帐户不存在则创建之. 
     *
     * @param cardId 卡片号
     * @param balanceType 子帐户类型
     * @return 现金账户
     */
    public AccountCardBalance findCardAccount(String cardId, long balanceType);
    /**
     * 查询并创建账户,金额必须大于0.否则报错. 
     *
     * @param cardId 卡片号
     * @return 现金账户
     */
    public AccountCardBalance findandCreateCardAccount(String cardId);
    
    /**
     * 获取现金账户维护的最后交易后余额
     * @param request
     * @return
     */
    public List<AccountCardBalanceModel> queryLastTransBalance(LastTransBalanceRequest request);

    /**
     * 调用本地 list 方法
     *
     * @param request 查询请求
     * @return 指定条件的余额账户
     */
    List<AccountCardBalanceModel> getOne(LastTransBalanceRequest request);

}

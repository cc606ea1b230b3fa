package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.model.dao.Pagination;
import cn.com.ralralia.dsi.model.comm.protocol.inquire.AccountTradesPageRequest;
import cn.com.ralralia.qtk.entity.AccountTradeDetail;
import cn.com.ralralia.qtk.entity.dict.TradeType;

import java.util.List;

/** 
 * @Description: 交易明细
 */
public interface AccountTradeDetailManager {

    /**
     * 创建一条账户交易记录.
     *
     * @param customerId
     * @param orderNo
     * @param type
     * @param amount
     * @param remark
     */
    public AccountTradeDetail createAccountTradeDetail(String customerId,String orderNo,TradeType type,Long amount,String remark) throws ServiceHandleException;
    
    /**
     * 查询某一客户在指定条件下的账户交易明细.
     *
     * @param customerId
     * @param startDate
     * @param endDate
     * @return
     * @throws ServiceHandleException
     */
    public List<AccountTradeDetail> queryAccountTradeDetail(String customerId,String startDate,String endDate) throws ServiceHandleException;
    
    /**
     * 分页查询查询某一客户在指定条件下的账户交易明细.
     *
     * @param accountDetailRequest
     * @return
     * @throws ServiceHandleException
     */
    public Pagination pageQueryAccountTradeDetail(AccountTradesPageRequest accountDetailRequest) throws ServiceHandleException;

    /**
     * Stores a trade detail the caller has already built, whereas createAccountTradeDetail builds
     * one from customer, order, type, amount and remark. Unlike the other methods here, it
     * declares no ServiceHandleException.
     */
    public void save(AccountTradeDetail detail);
    
    
    
}

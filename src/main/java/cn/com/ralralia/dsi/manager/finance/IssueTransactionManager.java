package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.IssueTransactionDetail;

import java.util.List;

/**
 * 费用退付交易明细 服务类
 */
public interface IssueTransactionManager {

    /**
     * 费用退付每日交易保存
     *
     * @param cardInfo
     * @param commQtkRequset
     * @param transDetail
     * @throws ServiceHandleException
     */
    void issueTransactionSave(CardInfo cardInfo, CommQtkRequset commQtkRequset, IssueTransactionDetail transDetail) throws ServiceHandleException;

    //文件生成
    void writeFile(List<IssueTransactionDetail> detailList,String fileDir,String fileName) throws Exception;

    //费用退付交易组装
    IssueTransactionDetail createIssueTransDetail(CardInfo cardInfo, CommQtkRequset commQtkRequset, IssueTransactionDetail transDetail) throws ServiceHandleException;

    /**
     * 存取保存
     * @param transactionDetail
     */
    void save(IssueTransactionDetail transactionDetail);

    /**
     * 批量保存
     * @param detailList
     */
    void saveAll(List<IssueTransactionDetail> detailList);
    /**
     *费用退款
     */
	void persistAll(List<IssueTransactionDetail> detailList);

	/*
	 * 费用退款文件跑批
	 */

	void queryAndCreateFile(String date) throws Exception;
}

package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.entity.CardStatusChange;
import cn.com.ralralia.dsi.entity.ChangeCard;
import cn.com.ralralia.dsi.entity.CloseAccount;
import cn.com.ralralia.dsi.entity.OpenAccount;
import cn.com.ralralia.dsi.entity.UpdateUserData;
import cn.com.ralralia.dsi.model.joinpay.AbsJoinPayJsonRequest;
import cn.com.ralralia.dsi.model.joinpay.AbsJoinPayJsonResponse;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.JoinPayJson;

import java.util.List;

public interface JoinPayManager {

    /**
     * 保存并发送一条汇联通json消息 ， 本方法一般由业务代码触发，例如用户开户时生成对应的汇联通json数据 并发送保存 ，
     * 统一数据管理的接口需要异步的调用。后续如需增加统一的数据管理业务，则可在这后面进行扩展。
     * 但是业务代码中调用时切莫增加逻辑。
     * @param request
     */
    void sendAndSaveJoinPayJson(AbsJoinPayJsonRequest request);
    /**
     * 保存一条汇联通json消息,该方法一般由业务代码触发，在相应的需要发送汇联通消息的业务逻辑中调用 ， 将对应的json发送出去
     * 并记录，后续由汇联通通知再更新。
     * @param request
     * @return
     */
    JoinPayJson saveJoinPayJson(AbsJoinPayJsonRequest request);


    /**
     * 根据id查询一个汇联通消息.
     * @param id
     * @return
     */
    JoinPayJson findJoinPayJson(String id);


    /**
     * 发送一条保存到数据库中的request.
     * @param request
     * @return
     */
    AbsJoinPayJsonResponse sendJoinPayJson(AbsJoinPayJsonRequest request);
    /**
     * 发送一条保存到数据库中的request.
     * @param joinPayJson
     * @return
     */
    AbsJoinPayJsonResponse sendJoinPayJson(JoinPayJson joinPayJson) throws ServiceHandleException;

    /**
     * 查询前N条等待发送的信息.
     * @param count
     * @return
     */
    List<JoinPayJson> listTopNWaitSend(Long count);

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardInfo
     * @throws ServiceHandleException
     */
    void joinPayOpenAccountRequest(CardInfo cardInfo) throws ServiceHandleException;

    void joinPayNewOpenAccountRequest(List<OpenAccount> openAccountList) throws ServiceHandleException;


    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param oldCardNo,newCardNo
     * @throws ServiceHandleException
     */
    void joinPayChangeCardRequest(String oldCardNo, String newCardNo) throws ServiceHandleException;

    void joinPayNewChangeCardRequest(List<ChangeCard> changeCardList) throws ServiceHandleException;


    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardNo
     * @throws ServiceHandleException
     */
    void joinPayQtkFreezeRequest(String cardNo) throws ServiceHandleException;

    void joinPayQtkThawRequest(String cardNo) throws ServiceHandleException;

    void joinPayQtkReportOfLossRequest(String cardNo) throws ServiceHandleException;

    void joinPayQtkHangingSolutionsRequest(String cardNo) throws ServiceHandleException;

    void joinPayNewQtkFreezeRequest(List<CardStatusChange> cardStatusChangeList) throws ServiceHandleException;

    void joinPayNewQtkThawRequest(List<CardStatusChange> cardStatusChangeList) throws ServiceHandleException;

    void joinPayNewQtkReportOfLossRequest(List<CardStatusChange> cardStatusChangeList) throws ServiceHandleException;

    void joinPayNewQtkHangingSolutionsRequest(List<CardStatusChange> cardStatusChangeList) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardInfo
     * @throws ServiceHandleException
     */
    void joinPayUpdateUserDataRequest(CardInfo cardInfo) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardNo
     * @param amount
     * @throws ServiceHandleException
     */
    void joinPayConsumptionRequest(String cardNo, int amount) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardNo
     * @param payCardSeq
     * @param orderNo
     * @param amount
     * @throws ServiceHandleException
     */
    void joinPayRefundRequest(String cardNo, String payCardSeq, String orderNo, int amount) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardNo
     * @throws ServiceHandleException
     */
    void joinPayQueryBalanceRequest(String cardNo) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardNo
     * @param activeCode
     * @throws ServiceHandleException
     */
    void joinPayActiveAccountRequest(String cardNo, String activeCode) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardNo
     * @throws ServiceHandleException
     */
    void joinPayQueryHltStatusRequest(String cardNo) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardNo
     * @param oldPwd
     * @param newPwd
     * @throws ServiceHandleException
     */
    void joinPayUpdatePasswordRequest(String cardNo, String oldPwd, String newPwd) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardNo
     * @param newPwd
     * @param confirmPwd
     * @throws ServiceHandleException
     */
    void joinPayResetPasswordRequest(String cardNo, String newPwd, String confirmPwd) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param cardNo
     * @param reason
     * @throws ServiceHandleException
     */
    void joinPayCloseAccountRequest(String cardNo, String reason) throws ServiceHandleException;

    void joinPayNewCloseAccountRequest(List<CloseAccount> closeAccountList) throws ServiceHandleException;

    /**
     * 接入前调用,根据需要向汇联通发一条json消息
     * @param activeCode
     * @param notifyUrl
     * @param OBURequest
     * @param newOBU
     * @param changeOBU
     * @throws ServiceHandleException
     */
    void joinPayObuDataSyncRequest(String activeCode, String notifyUrl, String OBURequest, String newOBU, String changeOBU) throws ServiceHandleException;

    /**
     * 因为存在同一用户更新多次更新个人/企业信息的时候 影响已合作的非现金用户的可能,需要把先前发送的更新个人信息再次作为组合数据，发送到联通通道中,生成最新的组合数据
     * @param updateUserDataList
     * @throws ServiceHandleException
     */
    void joinPayNewUpdateUserDataRequest(List<UpdateUserData> updateUserDataList) throws ServiceHandleException;

}

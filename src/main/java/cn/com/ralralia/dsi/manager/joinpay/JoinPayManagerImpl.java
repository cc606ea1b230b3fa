/*
 * Builds, signs, sends and records requests for the JoinPay card-account interface, one kind per
 * card operation. Single-card and batch methods fill a request model from card, customer and
 * vehicle data and pass it to sendAndSaveJoinPayJson. That method stores a JoinPayJson row with
 * the trans type and signed JSON, sends it through sendJoinPayJson and writes any reply into the
 * same row. Replies are parsed into the response class that init registers for each trans type in
 * map. A second send path posts an already stored row and throws on failure instead of returning
 * null.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.json.JsonTools;
import cn.com.ralralia.dsi.entity.CardStatusChange;
import cn.com.ralralia.dsi.entity.ChangeCard;
import cn.com.ralralia.dsi.entity.CloseAccount;
import cn.com.ralralia.dsi.entity.OpenAccount;
import cn.com.ralralia.dsi.entity.UpdateUserData;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.joinpay.AbsJoinPayJsonRequest;
import cn.com.ralralia.dsi.model.joinpay.AbsJoinPayJsonResponse;
import cn.com.ralralia.dsi.model.joinpay.ActiveAccountRequest;
import cn.com.ralralia.dsi.model.joinpay.ActiveAccountResponse;
import cn.com.ralralia.dsi.model.joinpay.ChangeCardRequest;
import cn.com.ralralia.dsi.model.joinpay.ChangeCardResponse;
import cn.com.ralralia.dsi.model.joinpay.CloseAccountRequest;
import cn.com.ralralia.dsi.model.joinpay.CloseAccountResponse;
import cn.com.ralralia.dsi.model.joinpay.ConsumptionRequest;
import cn.com.ralralia.dsi.model.joinpay.ConsumptionResponse;
import cn.com.ralralia.dsi.model.joinpay.JoinPayTransType;
import cn.com.ralralia.dsi.model.joinpay.ObuDataSyncRequest;
import cn.com.ralralia.dsi.model.joinpay.ObuDataSyncResponse;
import cn.com.ralralia.dsi.model.joinpay.OpenAccountDataRequest;
import cn.com.ralralia.dsi.model.joinpay.OpenAccountResponse;
import cn.com.ralralia.dsi.model.joinpay.QtkFreezeRequest;
import cn.com.ralralia.dsi.model.joinpay.QtkFreezeResponse;
import cn.com.ralralia.dsi.model.joinpay.QtkHangingSolutionsRequest;
import cn.com.ralralia.dsi.model.joinpay.QtkHangingSolutionsResponse;
import cn.com.ralralia.dsi.model.joinpay.QtkReportOfLossRequest;
import cn.com.ralralia.dsi.model.joinpay.QtkReportOfLossResponse;
import cn.com.ralralia.dsi.model.joinpay.QtkThawRequest;
import cn.com.ralralia.dsi.model.joinpay.QtkThawResponse;
import cn.com.ralralia.dsi.model.joinpay.QueryBalanceRequest;
import cn.com.ralralia.dsi.model.joinpay.QueryBalanceResponse;
import cn.com.ralralia.dsi.model.joinpay.QueryHltStatusRequest;
import cn.com.ralralia.dsi.model.joinpay.QueryHltStatusResponse;
import cn.com.ralralia.dsi.model.joinpay.RefundRequest;
import cn.com.ralralia.dsi.model.joinpay.RefundResponse;
import cn.com.ralralia.dsi.model.joinpay.ResetPasswordRequest;
import cn.com.ralralia.dsi.model.joinpay.ResetPasswordResponse;
import cn.com.ralralia.dsi.model.joinpay.UpdatePasswordRequest;
import cn.com.ralralia.dsi.model.joinpay.UpdatePasswordResponse;
import cn.com.ralralia.dsi.model.joinpay.UpdateUserDataRequest;
import cn.com.ralralia.dsi.model.joinpay.UpdateUserDataResponse;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.JoinPayJson;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.entity.dict.CustomerIDType;
import cn.com.ralralia.qtk.entity.dict.JoinPayTransStatus;
import cn.com.ralralia.qtk.repo.jpa.CarIssuePackageInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.IssuePackageInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.JoinPayJsonRepo;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class JoinPayManagerImpl extends AbstractManager implements JoinPayManager {

    /**
     * Persists the request and response rows, and serves the lookups by id and the waiting-to-send
     * list.
     */
    @Autowired
    private JoinPayJsonRepo joinPayJsonRepo;

    @Autowired
    private CarIssuePackageInfoRepo carIssuePackageInfoRepo;

    @Autowired
    private IssuePackageInfoRepo issuePackageInfoRepo;

    @Autowired
    private CardInfoRepo cardInfoRepo;

    /**
     * Maps each trans type to the class its reply is parsed into. It is filled once by init after
     * injection and only read afterwards. A type missing here makes the JoinPayJson send overload
     * throw OBJECT_NULL.
     */
    private Map<JoinPayTransType, Class<? extends AbsJoinPayJsonResponse>> map = Maps.newHashMap();


    /**
     * 功能描述: 生成、发送并保存汇联通请求<br>
     *
     * @param joinPayJsonRequest 汇联通请求信息实体
     */
    @Override
    public void sendAndSaveJoinPayJson(AbsJoinPayJsonRequest joinPayJsonRequest) {
        //1.初始化生成实体
        JoinPayJson joinPayJson = createNewEntity();
        //2.设置交易类型
        joinPayJson.setTransType(joinPayJsonRequest.getTransType().getValue());
        //3.设置请求字段，并生成密钥签名
        joinPayJson.setJson(joinPayJsonRequest.toJsonWithSign());
        //4.发送报文并获取汇联通返回
        AbsJoinPayJsonResponse response = sendJoinPayJson(joinPayJsonRequest);
        //5.保存返回结果
        if (response != null) {
            //响应json
            joinPayJson.setResponse(response.toJson());
            //响应code
            joinPayJson.setResponseCode(response.getRespCode());
            //响应描述
            joinPayJson.setResponseMessage(response.getRespMessage());

            // Reached only with a non-null response, whatever respCode it carries. If sending or
            // parsing fails, the row is saved as CREATED below, to be sent again. An exception from
            // save is printed and rethrown.
            joinPayJson.setStatus(JoinPayTransStatus.SENDSUCCESS);
            try {
                joinPayJsonRepo.save(joinPayJson);
            } catch (Exception e) {
                // The exception is printed before the rethrow so the failure shows even if a
                // caller discards it. The method declares no checked exceptions, so it is
                // unchecked, and leaving the method with it marks the surrounding transaction for
                // rollback by default.
                e.printStackTrace();
                throw e;
            }
        } else {
            // On the null-response path the response, code and message are left unset and the
            // status stays CREATED, but the signed request JSON is still stored.
            joinPayJsonRepo.save(joinPayJson);
        }
    }

    /**
     * Records a request without sending it: the row gets CREATED status, timestamps, the trans
     * type value and the signed JSON, and the instance returned by save is handed back.
     */
    @Override
    public JoinPayJson saveJoinPayJson(AbsJoinPayJsonRequest request) {
        JoinPayJson joinPayJson = createNewEntity();
        joinPayJson.setTransType(request.getTransType().getValue());
        joinPayJson.setJson(request.toJsonWithSign());
        JoinPayJson saved = joinPayJsonRepo.save(joinPayJson);
        return saved;
    }


    /**
     * Looks a row up by its id, which callers pass as an order number.
     */
    @Override
    public JoinPayJson findJoinPayJson(String orderNo) {
        // Returns null rather than throwing when no row has that id.
        JoinPayJson joinPayJson = joinPayJsonRepo.findById(orderNo).orElse(null);
        return joinPayJson;
    }


    /**
     * 功能描述:    发送汇联通请求并直接返回结果   <br>
     *
     * @param joinPayJsonRequest 汇联通请求信息实体
     * @return 汇联通响应，发送或解析失败时为null
     */
    @Override
    public AbsJoinPayJsonResponse sendJoinPayJson(AbsJoinPayJsonRequest joinPayJsonRequest) {
        // This stays null if anything below throws, because the catch swallows every exception;
        // sendAndSaveJoinPayJson reads null as a send or parse failure.
        AbsJoinPayJsonResponse response = null;
        try {
            JoinPayTransType transType = joinPayJsonRequest.getTransType();
            logger.info("joinpaySend:" + transType);
            // toJsonWithSign is called again here, so the body sent is produced separately from
            // the one sendAndSaveJoinPayJson stores. The raw reply string is logged before
            // parsing.
            String s = JoinPayHelper.joinPaySend(transType.getUrl(), joinPayJsonRequest.toJsonWithSign());
            logger.info("joinpayRes:" + s);
            // The reply is parsed into the class registered for this trans type in map.
            response = JsonTools.json2Object(s, map.get(transType));
        } catch (Exception e) {
            // Failures are only printed; the caller learns of them only through the null result.
            e.printStackTrace();
        }

        return response;
    }

    /**
     * 功能描述:    调用汇联通 通用接口   <br>
     *
     * @param json 汇联通请求json实体
     * @return {@link AbsJoinPayJsonResponse}
     */
    @Override
    public AbsJoinPayJsonResponse sendJoinPayJson(JoinPayJson json) throws ServiceHandleException {

        // Sends an already stored row: its trans type string is resolved to the enum, the
        // registration is checked, and the reply is parsed into the registered class.
        try {

            // EnumUtils.getEnum matches the string against enum constant names and returns null
            // when nothing matches or the string is null; the next check turns that null into an
            // exception.
            JoinPayTransType type = EnumUtils.getEnum(JoinPayTransType.class, json.getTransType());
            if (null == type) {
                throw QtkServiceError.SAVE_FAILED.toHandleException("无此发送类型 :" + json.getTransType());
            }

            // Rejects a type that init did not register before any network call is made.
            if (map.get(type) == null) {
                throw QtkServiceError.OBJECT_NULL.toHandleException("没有注册该类型服务." + type.name());
            }
            // The stored JSON is posted unchanged, so it carries the signature made when the row
            // was created, not a fresh one.
            String responseJson = JoinPayHelper.joinPaySend(type.getUrl(), json.getJson());

            AbsJoinPayJsonResponse response = JsonTools.json2Object(responseJson, map.get(type));

            return response;
        } catch (IOException e) {
            e.printStackTrace();
            throw QtkServiceError.SAVE_FAILED.toHandleException("解析汇联通 响应失败.");
        } catch (ServiceHandleException e) {
            e.printStackTrace();
            throw QtkServiceError.SAVE_FAILED.toHandleException("Send JoinPay json failed.");
        }
    }


    /**
     * Starts every new row with CREATED status plus creation and update times. now() is read
     * twice, so the two times can differ slightly.
     */
    private JoinPayJson createNewEntity() {
        JoinPayJson joinPayJson = new JoinPayJson();
        joinPayJson.setCreateTime(LocalDateTime.now());
        joinPayJson.setStatus(JoinPayTransStatus.CREATED);
        joinPayJson.setUpdateTime(LocalDateTime.now());
        return joinPayJson;
    }


    /**
     * 注册各交易类型对应的汇联通响应实体类
     */
    @PostConstruct
    public void init() {
        // Runs once after injection through @PostConstruct and registers sixteen trans types. A
        // new request type needs an entry here, or the JoinPayJson send path rejects it with
        // OBJECT_NULL.
        map.put(JoinPayTransType.OPENACCOUNT, OpenAccountResponse.class);
        map.put(JoinPayTransType.CHANGECARD, ChangeCardResponse.class);
        map.put(JoinPayTransType.QTKFREEZE, QtkFreezeResponse.class);
        map.put(JoinPayTransType.QTKTHAW, QtkThawResponse.class);
        map.put(JoinPayTransType.QTKREPORTOFLOSS, QtkReportOfLossResponse.class);
        map.put(JoinPayTransType.QTKHANGINGSOLUTIONS, QtkHangingSolutionsResponse.class);
        map.put(JoinPayTransType.UPDATEUSERDATA, UpdateUserDataResponse.class);
        map.put(JoinPayTransType.CONSUMPTION, ConsumptionResponse.class);
        map.put(JoinPayTransType.REFUND, RefundResponse.class);
        map.put(JoinPayTransType.QUERYBALANCE, QueryBalanceResponse.class);
        map.put(JoinPayTransType.ACTIVEACCOUNT, ActiveAccountResponse.class);
        map.put(JoinPayTransType.QUERYHLTSTATUS, QueryHltStatusResponse.class);
        map.put(JoinPayTransType.UPDATEPASSWORD, UpdatePasswordResponse.class);
        map.put(JoinPayTransType.RESETPASSWORD, ResetPasswordResponse.class);
        map.put(JoinPayTransType.CLOSEACCOUNT, CloseAccountResponse.class);
        map.put(JoinPayTransType.OBUDATASYNC, ObuDataSyncResponse.class);
    }

    /**
     * Builds an open-account request from one card with its customer and vehicle, then sends and
     * saves it. The customer, the vehicle, their type codes and the brand are all dereferenced, so
     * each must be non-null here. Gender is always sent empty.
     */
    @Override
    public void joinPayOpenAccountRequest(CardInfo cardInfo) throws ServiceHandleException {
        CustomerInfo customerInfo = cardInfo.getCustomer();
        VehicleInfo vehicleInfo = cardInfo.getVehicle();
        OpenAccountDataRequest openAccountRequest = new OpenAccountDataRequest();
        openAccountRequest.setEtcCardNo(cardInfo.getCardId());
        openAccountRequest.setUserType(customerInfo.getCustomerType().toString());
        openAccountRequest.setUserName(customerInfo.getCustomerName());
        openAccountRequest.setUserPhone(customerInfo.getTel());
        openAccountRequest.setGender("");
        String identType = null;
        // Identity document codes are translated: ID_CARD becomes "1", PASSPORT becomes "2", and
        // any other code, unknown ones included, becomes "3".
        int IdType = customerInfo.getCustomerIdType();
        if (CustomerIDType.ID_CARD.getCode() == IdType){
            identType = "1";
        }else if (CustomerIDType.PASSPORT.getCode() == IdType){
            identType = "2";
        }else {
            identType = "3";
        }
        openAccountRequest.setUserIdentType(identType);

        openAccountRequest.setUserIdent(customerInfo.getCustomerIdNum());
        String vehicleType = null;
        // Vehicle type is reduced to two classes. A null type sends an empty string, codes below
        // 10 send "1" and codes from 10 up send "2"; for example, 3 gives "1" and 12 gives "2".
        if (vehicleInfo.getType() == null){
            vehicleType = "";
        }else {
            if (vehicleInfo.getType() < 10){
                vehicleType = "1";
            } else {
                vehicleType = "2";
            }
        }
        openAccountRequest.setVehicleType(vehicleType);
        openAccountRequest.setVehiclePlate(vehicleInfo.getVehiclePlate());
        // 车牌颜色编码大于3时不上送
        String plateColor = null;
        // Colour codes of 3 or less, zero and negatives included, go as their decimal text, so 2
        // gives "2". A code of 5 falls in the empty branch.
        int plateColoType = vehicleInfo.getVehiclePlateColor();
        if (plateColoType > 3){
            plateColor = "";
        }else {
            plateColor = Integer.toString(plateColoType);
        }
        openAccountRequest.setVehiclePlateColor(plateColor);
        openAccountRequest.setEngineNumber(vehicleInfo.getEngineNum());
        // As in the update request, type code "1" sends the approved passenger count and other
        // codes send the permitted weight.
        openAccountRequest.setSeats("1".equals(vehicleType) ? vehicleInfo.getApprovedCount().toString() : vehicleInfo.getPermittedWeight().toString());
        openAccountRequest.setBrand(cardInfo.getBrand().toString());
        openAccountRequest.setAddress(customerInfo.getAddress());
        // Delegates to sendAndSaveJoinPayJson, so a send or parse failure is recorded as a CREATED
        // row rather than thrown to the caller.
        sendAndSaveJoinPayJson(openAccountRequest);
    }

    /**
     * Delegates to the repository query with the given limit; that query decides which rows count
     * as waiting.
     */
    @Override
    public List<JoinPayJson> listTopNWaitSend(Long topN) {
        return joinPayJsonRepo.listTopNWaitSend(topN);
    }

    /**
     * 功能描述: 更换etc卡  <br>
     *
     * @param etcCardNo    旧etc卡号
     * @param newEtcCardNo 新etc卡号
     */
    @Override
    public void joinPayChangeCardRequest(String etcCardNo, String newEtcCardNo) throws ServiceHandleException {
        // One row is stored per call, carrying both the old and the new card number.
        ChangeCardRequest changeCardRequest = new ChangeCardRequest();
        changeCardRequest.setEtcCardNo(etcCardNo);
        changeCardRequest.setNewEtcCardNo(newEtcCardNo);
        sendAndSaveJoinPayJson(changeCardRequest);

    }

    /**
     * 功能描述: etc卡冻结  <br>
     *
     * @param etcCardNo etc卡号
     */
    @Override
    public void joinPayQtkFreezeRequest(String etcCardNo) throws ServiceHandleException {
        // The freeze, thaw, loss-report and hanging-resolution requests each carry just the card
        // number. Their request class supplies the trans type, which selects the URL and the
        // response class.
        QtkFreezeRequest qtkFreezeRequest = new QtkFreezeRequest();
        qtkFreezeRequest.setEtcCardNo(etcCardNo);
        sendAndSaveJoinPayJson(qtkFreezeRequest);
    }

    /**
     * 功能描述: etc卡解冻  <br>
     *
     * @param etcCardNo etc卡号
     */
    @Override
    public void joinPayQtkThawRequest(String etcCardNo) throws ServiceHandleException {
        QtkThawRequest qtkThawRequest = new QtkThawRequest();
        qtkThawRequest.setEtcCardNo(etcCardNo);
        sendAndSaveJoinPayJson(qtkThawRequest);
    }

    /**
     * 功能描述: etc卡挂失  <br>
     *
     * @param etcCardNo etc卡号
     */
    @Override
    public void joinPayQtkReportOfLossRequest(String etcCardNo) throws ServiceHandleException {
        QtkReportOfLossRequest qtkReportOfLossRequest = new QtkReportOfLossRequest();
        qtkReportOfLossRequest.setEtcCardNo(etcCardNo);
        sendAndSaveJoinPayJson(qtkReportOfLossRequest);
    }

    /**
     * 功能描述: etc挂起解决  <br>
     *
     * @param etcCardNo etc卡号
     */
    @Override
    public void joinPayQtkHangingSolutionsRequest(String etcCardNo) throws ServiceHandleException {
        QtkHangingSolutionsRequest qtkHangingSolutionsRequest = new QtkHangingSolutionsRequest();
        qtkHangingSolutionsRequest.setEtcCardNo(etcCardNo);
        sendAndSaveJoinPayJson(qtkHangingSolutionsRequest);
    }

    /**
     * 功能描述: 用户信息更新  <br>
     *
     * @param cardInfo etc卡信息实体
     */
    @Override
    public void joinPayUpdateUserDataRequest(CardInfo cardInfo) throws ServiceHandleException {
        // Fills the same fields with the same code translations as joinPayOpenAccountRequest, but
        // into an update request. The two mappings are written out separately, so a change to one
        // leaves the other as it was.
        UpdateUserDataRequest updateUserDataRequest = new UpdateUserDataRequest();

        CustomerInfo customerInfo = cardInfo.getCustomer();
        VehicleInfo vehicleInfo = cardInfo.getVehicle();
        updateUserDataRequest.setEtcCardNo(cardInfo.getCardId());
        updateUserDataRequest.setUserType(customerInfo.getCustomerType().toString());
        updateUserDataRequest.setUserName(customerInfo.getCustomerName());
        updateUserDataRequest.setUserPhone(customerInfo.getTel());
        updateUserDataRequest.setGender("");
        String identType = null;
        int IdType = customerInfo.getCustomerIdType();
        if (CustomerIDType.ID_CARD.getCode() == IdType){
            identType = "1";
        }else if (CustomerIDType.PASSPORT.getCode() == IdType){
            identType = "2";
        }else {
            identType = "3";
        }
        updateUserDataRequest.setUserIdentType(identType);
        updateUserDataRequest.setUserIdent(customerInfo.getCustomerIdNum());
        String vehicleType = null;
        if (vehicleInfo.getType() == null){
            vehicleType = "";
        }else {
            if (vehicleInfo.getType() < 10){
                vehicleType = "1";
            } else {
                vehicleType = "2";
            }
        }
        updateUserDataRequest.setVehicleType(vehicleType);
        updateUserDataRequest.setVehiclePlate(vehicleInfo.getVehiclePlate());
        // 车牌颜色编码大于3时不上送
        String plateColor = null;
        int plateColoType = vehicleInfo.getVehiclePlateColor();
        if (plateColoType > 3){
            plateColor = "";
        }else {
            plateColor = Integer.toString(plateColoType);
        }
        updateUserDataRequest.setVehiclePlateColor(plateColor);
        updateUserDataRequest.setEngineNumber(vehicleInfo.getEngineNum());
        // With vehicle type "1" the approved passenger count is sent, so 5 becomes "5". For "2",
        // and for the empty type that a null code produces, the permitted weight is sent.
        if ("1".equals(vehicleType)){
            updateUserDataRequest.setSeats(vehicleInfo.getApprovedCount().toString());
        } else {
            updateUserDataRequest.setSeats(vehicleInfo.getPermittedWeight().toString());
        }
        updateUserDataRequest.setBrand(cardInfo.getBrand().toString());
        updateUserDataRequest.setAddress(customerInfo.getAddress());
        sendAndSaveJoinPayJson(updateUserDataRequest);
    }

    /**
     * 功能描述: 消费  <br>
     *
     * @param etcCardNo 卡号
     * @param amount    金额 单位：分
     */
    @Override
    public void joinPayConsumptionRequest(String etcCardNo, int amount) throws ServiceHandleException {
        ConsumptionRequest consumptionRequest = new ConsumptionRequest();
        consumptionRequest.setEtcCardNo(etcCardNo);
        // The amount is given in fen and sent in yuan: 12345 becomes 123.45 and the text "123.45",
        // while 100 becomes "1.0". String.valueOf on a double switches to exponent form from
        // 10,000,000 yuan, so 1,000,000,000 fen is sent as "1.0E7".
        double f = amount/100.0;

        consumptionRequest.setTranAmount(String.valueOf(f));
        sendAndSaveJoinPayJson(consumptionRequest);
    }

    public static void main(String[] args) {
        int a = 12345;
    }

    /**
     * 功能描述: 退款  <br>
     *
     * @param etcCardNo 卡号
     * @param orderNo   退款订单号
     * @param orderId   原消费订单号
     * @param amount    金额 单位：分
     */
    @Override
    public void joinPayRefundRequest(String etcCardNo, String orderNo, String orderId, int amount) throws ServiceHandleException {
        // orderNo names the refund order and orderId the original charge. The amount uses the same
        // fen-to-yuan text conversion as a charge, so 250 becomes "2.5".
        RefundRequest refundRequest = new RefundRequest();
        refundRequest.setEtcCardNo(etcCardNo);
        refundRequest.setOrderId(orderId);
        refundRequest.setOrderNo(orderNo);
        refundRequest.setTranAmount(String.valueOf(amount / 100.0));
        sendAndSaveJoinPayJson(refundRequest);
    }

    /**
     * 功能描述: 余额查询  <br>
     *
     * @param etcCardNo 卡号
     */
    @Override
    public void joinPayQueryBalanceRequest(String etcCardNo) throws ServiceHandleException {
        QueryBalanceRequest queryBalanceRequest = new QueryBalanceRequest();
        queryBalanceRequest.setEtcCardNo(etcCardNo);
        sendAndSaveJoinPayJson(queryBalanceRequest);
    }

    /**
     * 功能描述: 账户激活 <br>
     *
     * @param etcCardNo 卡号
     * @param password  密码
     */
    @Override
    public void joinPayActiveAccountRequest(String etcCardNo, String password) throws ServiceHandleException {
        ActiveAccountRequest activeAccountRequest = new ActiveAccountRequest();
        activeAccountRequest.setEtcCardNo(etcCardNo);
        activeAccountRequest.setPassword(password);
        sendAndSaveJoinPayJson(activeAccountRequest);

    }

    /**
     * 功能描述: 查询挂起状态 <br>
     *
     * @param etcCardNo 卡号
     */
    @Override
    public void joinPayQueryHltStatusRequest(String etcCardNo) throws ServiceHandleException {
        // As with every request method here, the reply is only written to the stored row and
        // nothing is returned to the caller.
        QueryHltStatusRequest queryHltStatusRequest = new QueryHltStatusRequest();
        queryHltStatusRequest.setEtcCardNo(etcCardNo);
        sendAndSaveJoinPayJson(queryHltStatusRequest);
    }

    /**
     * 功能描述: 修改密码 <br>
     *
     * @param etcCardNo    卡号
     * @param password     旧密码
     * @param newPassword  新密码
     */
    @Override
    public void joinPayUpdatePasswordRequest(String etcCardNo, String password, String newPassword) throws ServiceHandleException {
        // password is the current password and newPassword its replacement; both are set on the
        // request as given.
        UpdatePasswordRequest updatePasswordRequest = new UpdatePasswordRequest();
        updatePasswordRequest.setEtcCardNo(etcCardNo);
        updatePasswordRequest.setPassword(password);
        updatePasswordRequest.setNewPassword(newPassword);
        sendAndSaveJoinPayJson(updatePasswordRequest);
    }

    /**
     * 功能描述: 重置密码 <br>
     *
     * @param etcCardNo    卡号
     * @param userIdent    用户证件号
     * @param newPassword  新密码
     */
    @Override
    public void joinPayResetPasswordRequest(String etcCardNo, String userIdent, String newPassword) throws ServiceHandleException {
        // A reset carries the holder's identity number where the update request carries the old
        // password.
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
        resetPasswordRequest.setEtcCardNo(etcCardNo);
        resetPasswordRequest.setNewPassword(newPassword);
        resetPasswordRequest.setUserIdent(userIdent);
        sendAndSaveJoinPayJson(resetPasswordRequest);
    }

    /**
     * 功能描述:  账户注销<br>
     *
     * @param etcCardNo 卡号
     * @param userIdent 用户证件号
     */
    @Override
    public void joinPayCloseAccountRequest(String etcCardNo, String userIdent) throws ServiceHandleException {
        // Closure sends the card number together with the holder's identity number.
        CloseAccountRequest closeAccountRequest = new CloseAccountRequest();
        closeAccountRequest.setEtcCardNo(etcCardNo);
        closeAccountRequest.setUserIdent(userIdent);
        sendAndSaveJoinPayJson(closeAccountRequest);
    }

    /**
     * 功能描述:  obu数据同步<br>
     *
     * @param etcCardNo 卡号
     * @param userIdent 用户证件号
     * @param obuSn     obu设备标示号
     * @param obuModel  Obu厂商型号
     * @param operation 操作类型
     */
    @Override
    public void joinPayObuDataSyncRequest(String etcCardNo, String userIdent, String obuSn, String obuModel, String operation) throws ServiceHandleException {
        // The request is filled from etcCardNo and from obuSn, which is set as the OBU id.
        ObuDataSyncRequest obuDataSyncRequest = new ObuDataSyncRequest();
        obuDataSyncRequest.setEtcCardNo(etcCardNo);
        obuDataSyncRequest.setObuId(obuSn);
        sendAndSaveJoinPayJson(obuDataSyncRequest);
    }

    /**
     * 功能描述: 批量开户 <br>
     *
     * @param list 实体列表
     */
    @Override
    public void joinPayNewOpenAccountRequest(List<OpenAccount> list) throws ServiceHandleException {
        // Each element is converted and sent in turn, giving one stored row per element, and an
        // empty list sends nothing. A save exception stops the loop, so later elements are not
        // sent. Under the class transaction, rows saved earlier in this call are then rolled back
        // by default, although their requests have already gone out.
        for (OpenAccount account : list) {
            OpenAccountDataRequest openAccountRequest = new OpenAccountDataRequest();

            openAccountRequest.setEtcCardNo(account.getCardId());
            openAccountRequest.setUserType(account.getUserType().toString());
            openAccountRequest.setUserName(account.getUserName());
            openAccountRequest.setUserPhone(account.getTel());
            openAccountRequest.setGender("");
            String identType = null;
            int IdType = account.getUserIdType();
            if (CustomerIDType.ID_CARD.getCode() == IdType) {
                identType = "1";
            } else if (CustomerIDType.PASSPORT.getCode() == IdType) {
                identType = "2";
            } else {
                identType = "3";
            }
            openAccountRequest.setUserIdentType(identType);

            openAccountRequest.setUserIdent(account.getUserIdNum());
            String vehicleType = null;
            // The vehicle type arrives as text here and is parsed with Integer.valueOf, so it must
            // hold a decimal integer; "12" gives "2". A non-numeric value throws
            // NumberFormatException and ends the batch.
            if (account.getVehicleType() == null) {
                vehicleType = "";
            } else {

                if (Integer.valueOf(account.getVehicleType()) < 10) {
                    vehicleType = "1";
                } else {
                    vehicleType = "2";
                }
            }
            openAccountRequest.setVehicleType(vehicleType);
            openAccountRequest.setVehiclePlate(account.getPlateNum());
            String plateColor = null;
            int plateColoType = account.getPlateColor();
            // Same colour rule as the single-card path: any code above 3 is sent as an empty
            // string.
            if (plateColoType > 3) {
                plateColor = "";
            } else {
                plateColor = Integer.toString(plateColoType);
            }
            openAccountRequest.setVehiclePlateColor(plateColor);
            // The engine number and address pass through unchanged, null included; the brand
            // becomes its String.valueOf text, or null when absent.
            openAccountRequest.setEngineNumber(account.getEngineNumber() == null ? null : account.getEngineNumber());
            // Seats is sent as given, or null when absent. It skips the choice the single-card
            // path makes between passenger count and weight based on vehicle type.
            openAccountRequest.setSeats(account.getSeats() == null ? null : String.valueOf(account.getSeats()));
            openAccountRequest.setBrand(account.getBrand() == null ? null : String.valueOf(account.getBrand()));
            openAccountRequest.setAddress(account.getAddress() == null ? null : account.getAddress());
            sendAndSaveJoinPayJson(openAccountRequest);
        }
    }

    /**
     * 功能描述: 批量更换卡号  <br>
     *
     * @param ChangeCardList 实体列表
     */
    @Override
    public void joinPayNewChangeCardRequest(List<ChangeCard> ChangeCardList) throws ServiceHandleException {
        // Each pair's old and new card numbers produce one change request, and rows are saved in
        // list order.
        for (ChangeCard account : ChangeCardList) {
            ChangeCardRequest changeCardRequest = new ChangeCardRequest();
            changeCardRequest.setEtcCardNo(account.getOldCardId());
            changeCardRequest.setNewEtcCardNo(account.getNewCardId());
            sendAndSaveJoinPayJson(changeCardRequest);
        }
    }

    /**
     * 功能描述: 批量冻结卡  <br>
     *
     * @param CardStatusChangeList 实体列表
     */
    @Override
    public void joinPayNewQtkFreezeRequest(List<CardStatusChange> CardStatusChangeList) throws ServiceHandleException {
        // One freeze request is made per element from its card id; the thaw, loss-report and
        // hanging loops below follow the same pattern with their own request classes.
        for (CardStatusChange account : CardStatusChangeList) {
            QtkFreezeRequest qtkFreezeRequest = new QtkFreezeRequest();
            qtkFreezeRequest.setEtcCardNo(account.getCardId());
            sendAndSaveJoinPayJson(qtkFreezeRequest);
        }
    }

    /**
     * 功能描述: 批量解冻卡  <br>
     *
     * @param CardStatusChangeList 实体列表
     */
    @Override
    public void joinPayNewQtkThawRequest(List<CardStatusChange> CardStatusChangeList) throws ServiceHandleException {
        for (CardStatusChange account : CardStatusChangeList) {
            QtkThawRequest qtkThawRequest = new QtkThawRequest();
            qtkThawRequest.setEtcCardNo(account.getCardId());
            sendAndSaveJoinPayJson(qtkThawRequest);
        }
    }

    /**
     * 功能描述: 批量卡挂失 <br>
     *
     * @param CardStatusChangeList 实体列表
     */
    @Override
    public void joinPayNewQtkReportOfLossRequest(List<CardStatusChange> CardStatusChangeList) throws ServiceHandleException {
        for (CardStatusChange account : CardStatusChangeList) {
            QtkReportOfLossRequest qtkReportOfLossRequest = new QtkReportOfLossRequest();
            qtkReportOfLossRequest.setEtcCardNo(account.getCardId());
            sendAndSaveJoinPayJson(qtkReportOfLossRequest);
        }
    }

    /**
     * 功能描述: 批量挂起处理  <br>
     *
     * @param CardStatusChangeList 实体列表
     */
    @Override
    public void joinPayNewQtkHangingSolutionsRequest(List<CardStatusChange> CardStatusChangeList) throws ServiceHandleException {
        for (CardStatusChange account : CardStatusChangeList) {
            QtkHangingSolutionsRequest qtkHangingSolutionsRequest = new QtkHangingSolutionsRequest();
            qtkHangingSolutionsRequest.setEtcCardNo(account.getCardId());
            sendAndSaveJoinPayJson(qtkHangingSolutionsRequest);
        }
    }

    /**
     * 功能描述:  批量销户<br>
     *
     * @param CloseAccountList 实体列表
     */
    @Override
    public void joinPayNewCloseAccountRequest(List<CloseAccount> CloseAccountList) throws ServiceHandleException {
        // Each element yields a closure request with its card id and identity number.
        for (CloseAccount account : CloseAccountList) {
            CloseAccountRequest closeAccountRequest = new CloseAccountRequest();
            closeAccountRequest.setEtcCardNo(account.getCardId());
            closeAccountRequest.setUserIdent(account.getUserIdNum());
            sendAndSaveJoinPayJson(closeAccountRequest);
        }
    }

    /**
     * 功能描述: 批量更新用户数据 <br>
     *
     * @param UpdateUserDataList 实体列表
     */
    @Override
    public void joinPayNewUpdateUserDataRequest(List<UpdateUserData> UpdateUserDataList) throws ServiceHandleException {
        // Mirrors joinPayNewOpenAccountRequest field by field, including the parse of the textual
        // vehicle type, but builds update requests.
        for (UpdateUserData account : UpdateUserDataList) {
            UpdateUserDataRequest updateUserDataRequest = new UpdateUserDataRequest();

            updateUserDataRequest.setEtcCardNo(account.getCardId());
            updateUserDataRequest.setUserType(account.getUserType().toString());
            updateUserDataRequest.setUserName(account.getUserName());
            updateUserDataRequest.setUserPhone(account.getTel());
            updateUserDataRequest.setGender("");
            String identType = null;
            int IdType = account.getUserIdType();
            if (CustomerIDType.ID_CARD.getCode() == IdType) {
                identType = "1";
            } else if (CustomerIDType.PASSPORT.getCode() == IdType) {
                identType = "2";
            } else {
                identType = "3";
            }
            updateUserDataRequest.setUserIdentType(identType);
            updateUserDataRequest.setUserIdent(account.getUserIdNum());
            String vehicleType = null;
            if (account.getVehicleType() == null) {
                vehicleType = "";
            } else {

                if (Integer.valueOf(account.getVehicleType()) < 10) {
                    vehicleType = "1";
                } else {
                    vehicleType = "2";
                }
            }
            updateUserDataRequest.setVehicleType(vehicleType);
            updateUserDataRequest.setVehiclePlate(account.getPlateNum());
            String plateColor = null;
            int plateColoType = account.getPlateColor();
            if (plateColoType > 3) {
                plateColor = "";
            } else {
                plateColor = Integer.toString(plateColoType);
            }
            updateUserDataRequest.setVehiclePlateColor(plateColor);
            updateUserDataRequest.setEngineNumber(account.getEngineNumber() == null ? null : account.getEngineNumber());
            // As in the batch open path, seats go as given rather than being chosen by vehicle
            // class.
            updateUserDataRequest.setSeats(account.getSeats() == null ? null : String.valueOf(account.getSeats()));
            updateUserDataRequest.setBrand(account.getBrand() == null ? null : String.valueOf(account.getBrand()));
            updateUserDataRequest.setAddress(account.getAddress() == null ? null : account.getAddress());
            // Each element is sent and saved before the next one starts. A send that returns null
            // leaves a CREATED row for that element, and the loop carries on.
            sendAndSaveJoinPayJson(updateUserDataRequest);
        }
    }
}

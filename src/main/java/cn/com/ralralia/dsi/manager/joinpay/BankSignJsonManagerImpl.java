/*
 * Sends JSON requests to a channel endpoint and parses each reply into a response class the caller
 * chooses. The endpoint's base URL comes from a BankSignVersionDetail and its path from the
 * request's transaction type. sendBankSign is the one transport that every other method here
 * calls. init copies injected settings into static fields of BankSignJsonRequest once the bean is
 * built, so every request object shares them. checkContract and changeCard report failure by
 * throwing ServiceHandleException, and checkContract also saves a CheckContractdDetail row on each
 * outcome. The three notify methods instead write status, request and reply text and a per-day
 * send count onto the BankSignDetail they receive, and then return it.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.json.JsonTools;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.joinpay.BanSignHelper;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonRequest;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonRequestData;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonResponse;
import cn.com.ralralia.dsi.model.joinpay.BankSignTransType;
import cn.com.ralralia.dsi.model.joinpay.ChangeCardNotifyRequestData;
import cn.com.ralralia.dsi.model.joinpay.ChangeCardNotifyResponse;
import cn.com.ralralia.dsi.model.joinpay.CheckContractResponse;
import cn.com.ralralia.dsi.model.joinpay.CheckContractRquestData;
import cn.com.ralralia.dsi.model.joinpay.ObuActiveNotifyRequestData;
import cn.com.ralralia.dsi.model.joinpay.ObuActiveNotifyResponse;
import cn.com.ralralia.dsi.model.joinpay.OpenNotifyRequestData;
import cn.com.ralralia.dsi.model.joinpay.OpenNotifyResponse;
import cn.com.ralralia.dsi.model.joinpay.OpenOBUNotifyRequestData;
import cn.com.ralralia.dsi.model.joinpay.OpenOBUNotifyResponse;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CheckContractdDetail;
import cn.com.ralralia.qtk.entity.dict.BankSignSendType;
import cn.com.ralralia.qtk.repo.jpa.CheckContractdDetailRepo;

import com.google.common.collect.Maps;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BankSignJsonManagerImpl extends AbstractManager implements BankSignJsonManager {

    /**
     * These settings are resolved from the commProperties bean. They reach outgoing requests only
     * through init, which copies them into BankSignJsonRequest.
     */
    @Value("#{commProperties.appId}")
    public String appId;
    @Value("#{commProperties.token}")
    public String token;
    @Value("#{commProperties.sign}")
    public String sign;
    @Value("#{commProperties.stamp}")
    public String stamp;
    @Value("#{commProperties.zip}")
    public Integer zip;
    @Value("#{commProperties.keyType}")
    public Integer keyType;
    @Value("#{commProperties.key}")
    public String key;

    /**
     * Stores the CheckContractdDetail rows that checkContract writes through
     * saveCheckContractDetail.
     */
    @Autowired
    private CheckContractdDetailRepo ccdRepo;

    /**
     * This runs once after injection. Because the targets are static, the values it sets apply to
     * every BankSignJsonRequest in the process, including those built by other callers.
     */
    @PostConstruct
    private void init() {
        BankSignJsonRequest.appId = this.appId;
        BankSignJsonRequest.token = this.token;
        BankSignJsonRequest.sign = this.sign;
        BankSignJsonRequest.stamp = this.stamp;
        BankSignJsonRequest.zip = this.zip;
        BankSignJsonRequest.keyType = this.keyType;
        BankSignJsonRequest.key = this.key;
    }

    /**
     * 发送请求
     * @param bankSignRequest 签约请求对象
     * @param responseT 必须继承BankSignJsonResponse
     * @param isConclude 是否需要拆分
     * @return
     * @throws ServiceHandleException
     */
    @Override
    public BankSignJsonResponse sendBankSign(BankSignJsonRequest bankSignRequest, Class<? extends BankSignJsonResponse> responseT,
            boolean isConclude, BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException {
        BankSignJsonRequestData data = bankSignRequest.getData();
        BankSignTransType bankSignTransType = data.getBankSignTransType();
        // The request is serialised and logged before the channel configuration is checked. A
        // missing configuration therefore still leaves the outgoing JSON in the log.
        String json = bankSignRequest.toJsonWithData();
        logger.info("发送内容:" + json);
        // The map holds a single entry keyed by this request's transaction type, so the lookup at
        // parse time returns responseT.
        Map<BankSignTransType, Class<? extends BankSignJsonResponse>> map = Maps.newHashMap();
        map.put(data.getBankSignTransType(), responseT);
        BankSignJsonResponse response = null;
        String jsonData = null;
        // A null configuration is rejected here, before any network call, because the target URL
        // cannot be built without it.
        if (bankSignVersionDetail == null) {
            throw QtkServiceError.VALID_FAILED.toHandleException("该渠道未配置签约信息");
        }
        try {
            logger.info("url：{}", bankSignVersionDetail.getBankSignUrl() + bankSignTransType.getUrl());
            // The URL is the channel's base URL with the transaction type's path appended. Any
            // exception from the post or from the trimming below, including one caused by a null
            // reply, is logged and rethrown as VALID_FAILED.
            jsonData = BanSignHelper.jsonPost(bankSignVersionDetail.getBankSignUrl() + bankSignTransType.getUrl(), json, "utf-8");
            // With isConclude true, everything from the first "data" up to the first "rcode" is
            // removed, so only top-level fields stay. Example: {"data":{"rc":0},"rcode":0} becomes
            // {"rcode":0}. If either marker is absent, or rcode comes before data, the reply is
            // left uncut.
            if (isConclude) {
                // 去掉从data到rcode之间的内容
                int dataIndex = jsonData.indexOf("data");
                int rcodeIndex = jsonData.indexOf("rcode");
                if (dataIndex >= 0 && dataIndex < rcodeIndex) {
                    // replace removes every occurrence of the cut text anywhere in the reply, not
                    // only the span found by the indexes.
                    jsonData = jsonData.replace(jsonData.substring(dataIndex, rcodeIndex), "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("连接渠道检测接口数据异常");
        }
        logger.info("响应内容:{}___发送内容:{}", jsonData, json);
        try {
            // A reply that cannot be parsed is only printed, and the method then returns null.
            // Every caller must therefore treat a null response as a failed call.
            response = JsonTools.json2Object(jsonData, map.get(bankSignTransType));
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return response;
    }

    /**
     * 校验车牌是否开户
     * @param cardInfo
     * @param bankSignVersionDetail
     * @return
     * @throws ServiceHandleException
     */
    @Transactional(noRollbackFor = ServiceHandleException.class)
    @Override
    public CheckContractResponse checkContract(CardInfo cardInfo, BankSignVersionDetail bankSignVersionDetail)
            throws ServiceHandleException {
        // 条件封装
        BankSignJsonRequest bankSignRequest = new BankSignJsonRequest();
        CheckContractRquestData checkContractRquestData = new CheckContractRquestData();
        // vehicleId is expected as plate_color; for example, "ABC123_0" gives plate ABC123 and
        // colour 0. A value without an underscore, or with a non-numeric colour, throws before any
        // row is saved.
        String[] vehicleIds = cardInfo.getVehicleId().split("_");
        checkContractRquestData.setVehicleColor(Integer.parseInt(vehicleIds[1]));
        checkContractRquestData.setVehiclePlate(vehicleIds[0]);
        bankSignRequest.setOrgCode(cardInfo.getAgencyId());
        bankSignRequest.setData(checkContractRquestData);

        // 保存签约协议检测信息
        CheckContractdDetail checkContractdDetail = new CheckContractdDetail();
        checkContractdDetail.setVehiclePlate(vehicleIds[0]);
        checkContractdDetail.setVehicleColor(Integer.parseInt(vehicleIds[1]));
        checkContractdDetail.setAgencyId(cardInfo.getAgencyId());
        checkContractdDetail.setSendType(BankSignSendType.WAIT_SEND);
        // The ISO form yyyy-MM-ddTHH:mm:ss, without fractional seconds.
        checkContractdDetail.setCreateTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
        // The stored request text comes from toString, whereas the notify methods store
        // toJsonWithData.
        checkContractdDetail.setRequestStr(bankSignRequest.toString());
        CheckContractResponse checkContractResponse = null;
        try {
            // isConclude is false because the checks below read the data section of the reply.
            checkContractResponse = (CheckContractResponse) sendBankSign(bankSignRequest, CheckContractResponse.class, false,
                    bankSignVersionDetail);
        } catch (Exception e) {
            e.printStackTrace();
            String resultStr = "签约检测异常:中台接口请求失败";
            // The row is saved before the exception is thrown. The method's noRollbackFor on
            // ServiceHandleException keeps that save from being rolled back when this exception
            // leaves the method.
            saveCheckContractDetail(checkContractdDetail, resultStr, BankSignSendType.SEND_EXCEPTION);
            throw QtkServiceError.SOCKET_FAILED.toHandleException(resultStr);
        }
        // The checks run in order: no reply, then a non-zero top-level rcode, then a non-zero data
        // rc, then a missing card type, then a card-type mismatch. A reply with rcode 0 and no
        // data section passes as a success.
        if (checkContractResponse == null) {
            String resultStr = "签约检测接口未返回数据！";
            saveCheckContractDetail(checkContractdDetail, resultStr, BankSignSendType.SEND_EXCEPTION);
            throw QtkServiceError.OBJECT_NULL.toHandleException(resultStr);
        } else if (checkContractResponse.getRcode() != 0) {
            String resultStr = "签约检测异常:" + checkContractResponse.getRmsg();
            saveCheckContractDetail(checkContractdDetail, resultStr, BankSignSendType.SEND_EXCEPTION);
            throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
        } else if (checkContractResponse.getRcode() == 0 && null != checkContractResponse.getData()) {
            if (checkContractResponse.getData().getRc() != 0) {
                String resultStr = "签约检测异常:" + checkContractResponse.getRmsg();
                saveCheckContractDetail(checkContractdDetail, resultStr, BankSignSendType.SEND_EXCEPTION);
                throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
            } else {
                if (checkContractResponse.getData().getCardType() == null) {
                    String resultStr = "签约检测异常:返回卡类型不能为空";
                    saveCheckContractDetail(checkContractdDetail, resultStr, BankSignSendType.SEND_EXCEPTION);
                    throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
                } else if (checkContractResponse.getData().getCardType() != 0 && cardInfo.getCardType() != null
                        && cardInfo.getCardType() != 0) {
                    if (checkContractResponse.getData().getCardType() != cardInfo.getCardType()) {
                        String resultStr = "渠道车牌校验未通过！渠道签约卡类型与申请的卡类型不符！";
                        saveCheckContractDetail(checkContractdDetail, resultStr, BankSignSendType.SEND_EXCEPTION);
                        throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
                    }
                }
            }
        }
        // Each path through the method saves the same entity exactly once, either just before
        // throwing or here on success.
        saveCheckContractDetail(checkContractdDetail, checkContractResponse.toString(), BankSignSendType.SEND_SUCCESS);
        return checkContractResponse;
    }

    /**
     * This overwrites the status and the response text on the entity passed in, then persists it.
     */
    private void saveCheckContractDetail(CheckContractdDetail checkContractdDetail, String content, BankSignSendType bankSignSendType) {
        checkContractdDetail.setSendType(bankSignSendType);
        checkContractdDetail.setResponseStr(content);
        this.ccdRepo.save(checkContractdDetail);
    }

    /**
     * 开户成功通知
     */
    @Override
    public BankSignDetail openNotify(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail) {
        // 条件封装
        OpenNotifyRequestData openNotifyRequestData = new OpenNotifyRequestData();
        openNotifyRequestData.setVehicleColor(bankSignDetail.getVehiclePlateColor());
        openNotifyRequestData.setVehiclePlate(bankSignDetail.getVehiclePlate());
        openNotifyRequestData.setCardNo(bankSignDetail.getCardId());
        // 中台请求发送
        BankSignJsonRequest bankSignRequest = new BankSignJsonRequest();
        bankSignRequest.setOrgCode(bankSignDetail.getOrgCode());
        bankSignRequest.setData(openNotifyRequestData);
        // The request JSON is recorded before sending, so it stays on the record even when the
        // send fails.
        bankSignDetail.setRequestStr(bankSignRequest.toJsonWithData());
        // The previous update time is captured before the send because both outcome branches
        // overwrite it, and the finally block needs the old value to decide whether to reset the
        // counter.
        String lastUpdateTime = bankSignDetail.getUpdateTime();
        try {
            // The reply's data section is cut away, so only the top-level rcode and rmsg decide
            // success.
            OpenNotifyResponse response = (OpenNotifyResponse) sendBankSign(bankSignRequest, OpenNotifyResponse.class, true,
                    bankSignVersionDetail);
            if (response != null && response.getRcode() == 0) {
                bankSignDetail.setResponseStr(response.toJson());
                bankSignDetail.setSendStatus(BankSignSendType.SEND_SUCCESS);
            } else {
                bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
                bankSignDetail.setResponseStr(response == null ? null : response.getRmsg());
            }
            bankSignDetail.setUpdateTime(QTKUtils.getDateString());
        } catch (ServiceHandleException e) {
            e.printStackTrace();
            bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
            bankSignDetail.setResponseStr(e.getMessage());
            bankSignDetail.setUpdateTime(QTKUtils.getDateString());
        } finally {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate localDate = LocalDate.now();
            // 判断是否同一天发送
            if (lastUpdateTime != null && lastUpdateTime.substring(0, 10).equals(dtf.format(localDate))) {
                // 发送过，累加
                bankSignDetail.setSendCount(bankSignDetail.getSendCount() + 1);
            } else {
                // 没有发送过，更新
                bankSignDetail.setSendCount(1);
            }
        }

        return bankSignDetail;
    }

    /**
     * 换卡通知
     * @throws ServiceHandleException 
     */
    @Override
    public void changeCard(CardInfo cardInfo, String newCardId, BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException {
        // 条件封装
        ChangeCardNotifyRequestData changeCardNotifyRequestData = new ChangeCardNotifyRequestData();
        // This uses the same plate_color split as checkContract, with the same failure on a
        // malformed vehicleId.
        String[] vehicleIds = cardInfo.getVehicleId().split("_");
        changeCardNotifyRequestData.setVehicleColor(Integer.parseInt(vehicleIds[1]));
        changeCardNotifyRequestData.setVehiclePlate(vehicleIds[0]);
        changeCardNotifyRequestData.setOldCardNo(cardInfo.getCardId());
        changeCardNotifyRequestData.setCardNo(newCardId);
        // 中台请求发送
        BankSignJsonRequest bankSignRequest = new BankSignJsonRequest();
        bankSignRequest.setOrgCode(cardInfo.getAgencyId());
        bankSignRequest.setData(changeCardNotifyRequestData);
        // Exceptions from sendBankSign are not caught here and reach the caller. isConclude is
        // false because the result is judged from the data section.
        ChangeCardNotifyResponse response = (ChangeCardNotifyResponse) sendBankSign(bankSignRequest, ChangeCardNotifyResponse.class, false,
                bankSignVersionDetail);
        // The top-level rcode is not checked. A missing reply or data section gives OBJECT_NULL,
        // and a non-zero data rc gives VALID_FAILED carrying the data section's message.
        if (response == null || response.getData() == null) {
            throw QtkServiceError.OBJECT_NULL.toHandleException("换卡通知接口未返回！");
        } else if (response.getData().getRc() != 0) {
            throw QtkServiceError.VALID_FAILED.toHandleException("换卡通知异常:" + response.getData().getRmsg());
        }
    }

    /**
     * 激活OBU
     */
    @Override
    public BankSignDetail openOBUNotify(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail) {
        // 条件封装
        OpenOBUNotifyRequestData openOBUNotifyRequestData = new OpenOBUNotifyRequestData();
        // This matches openNotify, except that the request carries the OBU id instead of a card
        // number. It also catches every exception, so a failure here never escapes after the count
        // update.
        openOBUNotifyRequestData.setObuId(bankSignDetail.getObuId());
        openOBUNotifyRequestData.setVehiclePlate(bankSignDetail.getVehiclePlate());
        openOBUNotifyRequestData.setVehicleColor(bankSignDetail.getVehiclePlateColor());
        // 中台请求发送
        BankSignJsonRequest bankSignRequest = new BankSignJsonRequest();
        bankSignRequest.setOrgCode(bankSignDetail.getOrgCode());
        bankSignRequest.setData(openOBUNotifyRequestData);
        bankSignDetail.setRequestStr(bankSignRequest.toJsonWithData());

        String lastUpdateTime = bankSignDetail.getUpdateTime();
        try {
            OpenOBUNotifyResponse response = (OpenOBUNotifyResponse) sendBankSign(bankSignRequest, OpenOBUNotifyResponse.class, true,
                    bankSignVersionDetail);
            if (response != null && response.getRcode() == 0) {
                bankSignDetail.setResponseStr(response.toJson());
                bankSignDetail.setSendStatus(BankSignSendType.SEND_SUCCESS);
            } else {
                bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
                bankSignDetail.setResponseStr(response == null ? null : response.getRmsg());
            }
            bankSignDetail.setUpdateTime(QTKUtils.getDateString());
        } catch (Exception e) {
            e.printStackTrace();
            bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
            bankSignDetail.setResponseStr(e.getMessage());
            bankSignDetail.setUpdateTime(QTKUtils.getDateString());
        } finally {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate localDate = LocalDate.now();
            // 判断是否同一天发送
            if (lastUpdateTime != null && lastUpdateTime.substring(0, 10).equals(dtf.format(localDate))) {
                // 发送过，累加
                bankSignDetail.setSendCount(bankSignDetail.getSendCount() + 1);
            } else {
                // 没有发送过，更新
                bankSignDetail.setSendCount(1);
            }
        }
        return bankSignDetail;
    }

    /**
     * 激活OBU
     */
    @Override
    public BankSignDetail obuActiveNotify(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail) {
        // A record whose count is above 3 is returned untouched and nothing is sent. The count
        // resets only after a send, so such a record keeps being skipped on later days as well.
        if (bankSignDetail.getSendCount() > 3) {
            return bankSignDetail;
        }
        // Unlike the other notify methods, a missing channel configuration is treated as nothing
        // to send. The status becomes SEND_NOT_REQUIRED and the send count is left unchanged.
        if (bankSignVersionDetail == null) {
            bankSignDetail.setSendStatus(BankSignSendType.SEND_NOT_REQUIRED);
            return bankSignDetail;
        }
        // 条件封装
        ObuActiveNotifyRequestData obuActiveNotifyRequestData = new ObuActiveNotifyRequestData();
        obuActiveNotifyRequestData.setObuId(bankSignDetail.getObuId());
        obuActiveNotifyRequestData.setVehiclePlate(bankSignDetail.getVehiclePlate());
        obuActiveNotifyRequestData.setVehicleColor(bankSignDetail.getVehiclePlateColor());
        // The handle time sent to the channel is the record's own creation time, not the current
        // time.
        obuActiveNotifyRequestData.setHandleTime(bankSignDetail.getCreateTime());
        // 中台请求发送
        BankSignJsonRequest bankSignRequest = new BankSignJsonRequest();
        bankSignRequest.setOrgCode(bankSignDetail.getOrgCode());
        bankSignRequest.setData(obuActiveNotifyRequestData);
        bankSignDetail.setRequestStr(bankSignRequest.toJsonWithData());

        String lastUpdateTime = bankSignDetail.getUpdateTime();
        try {
            ObuActiveNotifyResponse response = (ObuActiveNotifyResponse) sendBankSign(bankSignRequest, ObuActiveNotifyResponse.class, true,
                    bankSignVersionDetail);
            if (response != null && response.getRcode() == 0) {
                bankSignDetail.setResponseStr(response.toJson());
                bankSignDetail.setSendStatus(BankSignSendType.SEND_SUCCESS);
            } else {
                bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
                bankSignDetail.setResponseStr(response == null ? null : response.getRmsg());
            }
            bankSignDetail.setUpdateTime(QTKUtils.getDateString());
        } catch (Exception e) {
            e.printStackTrace();
            bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
            bankSignDetail.setResponseStr(e.getMessage());
            bankSignDetail.setUpdateTime(QTKUtils.getDateString());
        } finally {
            DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            LocalDate localDate = LocalDate.now();
            // 判断是否同一天发送
            if (lastUpdateTime != null && lastUpdateTime.substring(0, 10).equals(dtf.format(localDate))) {
                // 发送过，累加
                bankSignDetail.setSendCount(bankSignDetail.getSendCount() + 1);
            } else {
                // 没有发送过，更新
                bankSignDetail.setSendCount(1);
            }
        }
        return bankSignDetail;
    }
}

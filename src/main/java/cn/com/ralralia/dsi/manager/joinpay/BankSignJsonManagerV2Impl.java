/*
 * Builds JSON requests for a signing channel and posts them through sendBankSignV2, which appends
 * each transaction type's URL path to the channel base URL held in BankSignVersionDetail and
 * parses the reply into a response class chosen by the caller. At startup, configured credentials
 * are copied into static fields of BankSignJsonRequestV2, shared by every request instance. The
 * check-contract methods record each attempt as a CheckContractdDetail row. checkContractV2 also
 * upserts a PingAnEtcAndBnakCard row by card id, and openNotifyV2 later reads that row to fill in
 * bank card fields. The two notify methods return errors as data rather than throwing: they write
 * status, response text and a same-day send counter onto the BankSignDetail passed in and return
 * it for the caller to store.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.json.JsonTools;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.joinpay.BanSignHelper;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonRequestDataV2;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonRequestV2;
import cn.com.ralralia.dsi.model.joinpay.BankSignJsonResponseV2;
import cn.com.ralralia.dsi.model.joinpay.BankSignTransTypeV2;
import cn.com.ralralia.dsi.model.joinpay.ChangeCardNotifyRequestDataV2;
import cn.com.ralralia.dsi.model.joinpay.ChangeCardNotifyResponseV2;
import cn.com.ralralia.dsi.model.joinpay.CheckContractResponseV2;
import cn.com.ralralia.dsi.model.joinpay.CheckContractResponseV3;
import cn.com.ralralia.dsi.model.joinpay.CheckContractRquestDataV2;
import cn.com.ralralia.dsi.model.joinpay.CheckContractRquestDataV3;
import cn.com.ralralia.dsi.model.joinpay.FileReceiveNotifyRequestData;
import cn.com.ralralia.dsi.model.joinpay.FileReceiveNotifyResponse;
import cn.com.ralralia.dsi.model.joinpay.FileTransferRequest;
import cn.com.ralralia.dsi.model.joinpay.LoanFinanceRequestData;
import cn.com.ralralia.dsi.model.joinpay.LoanFinanceResponse;
import cn.com.ralralia.dsi.model.joinpay.OpenNotifyRequestDataV2;
import cn.com.ralralia.dsi.model.joinpay.OpenNotifyResponseV2;
import cn.com.ralralia.dsi.model.joinpay.OpenOBUNotifyRequestDataV2;
import cn.com.ralralia.dsi.model.joinpay.OpenOBUNotifyResponseV2;
import cn.com.ralralia.dsi.model.joinpay.PostCompanyRequestDataV2;
import cn.com.ralralia.dsi.model.joinpay.PostCompanyResponse;
import cn.com.ralralia.dsi.model.joinpay.QueryFinanceBalanceRequestData;
import cn.com.ralralia.dsi.model.joinpay.QueryFinanceBalanceResponse;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.BankSignVersionDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CheckContractdDetail;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.PingAnEtcAndBnakCard;
import cn.com.ralralia.qtk.entity.dict.BankSignSendType;
import cn.com.ralralia.qtk.repo.jpa.CheckContractdDetailRepo;
import cn.com.ralralia.qtk.repo.jpa.PingAnEtcAndBnakCardRepo;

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
public class BankSignJsonManagerV2Impl extends AbstractManager implements BankSignJsonManagerV2 {

	/**
	 * Holds the bank card data taken from a successful V2 contract check, keyed by card id, for
	 * openNotifyV2 to read later.
	 */
	@Autowired
	private PingAnEtcAndBnakCardRepo pabcRepo;
	/**
	 * Stores one CheckContractdDetail audit row for each contract check, written through
	 * saveCheckContractDetail.
	 */
	@Autowired
	private CheckContractdDetailRepo ccdRepo;
	
	/**
	 * These values are injected from commProperties and only matter once init has copied them into
	 * BankSignJsonRequestV2.
	 */
	@Value("#{commProperties.appId}")
	public  String appId;
	@Value("#{commProperties.token}")
	public  String token;
	@Value("#{commProperties.sign}")
	public  String sign;
	@Value("#{commProperties.stamp}")
	public  String stamp;
	@Value("#{commProperties.zip}")
	public  Integer zip;
	@Value("#{commProperties.keyType}")
	public  Integer keyType;
	@Value("#{commProperties.key}")
	public  String key;

	/**
	 * A complete URL used only by fileTransfer, unlike the other calls, which build their URL from
	 * BankSignVersionDetail.
	 */
	@Value("#{commProperties.fileTransfer}")
	public  String fileTransferUrl;

	/**
	 * Runs once after injection. Because the targets are static, every request object in the JVM
	 * shares these values, and a later bean of this class would overwrite them.
	 */
	@PostConstruct
	private void init() {
		BankSignJsonRequestV2.appId = appId;
		BankSignJsonRequestV2.token = token;
		BankSignJsonRequestV2.sign = sign;
		BankSignJsonRequestV2.stamp = stamp;
		BankSignJsonRequestV2.zip = zip;
		BankSignJsonRequestV2.keyType = keyType;
		BankSignJsonRequestV2.key = key;
	}
	
	/**
	 * The map below has exactly one entry, keyed by the request's own transaction type, so the
	 * lookup at parse time always returns responseClass. If parsing throws IOException, the trace
	 * is printed and null is returned, so callers must handle a null reply.
	 */
	@Override
	public BankSignJsonResponseV2 sendBankSignV2(BankSignJsonRequestV2 bankSignJsonRequestV2, Class<? extends BankSignJsonResponseV2> responseClass, boolean type, BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException {
		BankSignJsonRequestDataV2 bankSignJsonRequestDataV2 = bankSignJsonRequestV2.getData();
		BankSignTransTypeV2 bankSignTransTypeV2 = bankSignJsonRequestDataV2.getBankSignTransTypeV2();

		String str = bankSignJsonRequestV2.toJsonWithData();
		logger.info("发送内容:"+str);
		BankSignJsonResponseV2 bankSignJsonResponseV2 = null;
		Map<BankSignTransTypeV2, Class<? extends BankSignJsonResponseV2>> classMap = Maps.newHashMap();
		classMap.put(bankSignJsonRequestDataV2.getBankSignTransTypeV2(), responseClass);
		String response = null;
		// The check comes after serialization and logging, so a channel without signing
		// configuration still logs its request body before failing.
		if(bankSignVersionDetail==null){
			throw QtkServiceError.VALID_FAILED.toHandleException("该渠道未配置签约信息");
		}
		try {
			logger.info("url：{}",bankSignVersionDetail.getBankSignUrl()+ bankSignTransTypeV2.getUrl());
			response = BanSignHelper.jsonPost(bankSignVersionDetail.getBankSignUrl()+ bankSignTransTypeV2.getUrl(), str, "utf-8");
			if(type){
				// When type is true, the text from the first "data" up to the first "rcode" is cut
				// out before parsing, so the data section never reaches json2Object. For example
				// {"data":{"x":1},"rcode":0} loses data":{"x":1}," and becomes {"rcode":0}. If either
				// marker is absent, or rcode comes before data, the reply is left uncut. replace
				// removes every copy of that slice.
				int dataIndex = response.indexOf("data");
				int rcodeIndex = response.indexOf("rcode");
				if (dataIndex >= 0 && dataIndex < rcodeIndex) {
					response = response.replace(response.substring(dataIndex, rcodeIndex), "");
				}
			}
		} catch (final Exception e) {
			// Any exception from the post or the reply cut is replaced by this fixed message, and
			// the cause is not attached. A timeout and a malformed reply therefore look the same
			// to the caller.
			throw QtkServiceError.VALID_FAILED.toHandleException("连接渠道检测接口数据异常V2");
		}
		logger.info("响应发送内容:{}___发送内容:{}", response, str);
		try {
			bankSignJsonResponseV2  = JsonTools.json2Object(response, classMap.get(bankSignTransTypeV2));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bankSignJsonResponseV2;
	}

	/**
	 * noRollbackFor keeps the audit row saved just before each thrown ServiceHandleException, so
	 * failed checks stay recorded after the error reaches the caller.
	 */
	@Override
	@Transactional(noRollbackFor = {ServiceHandleException.class})
	public CheckContractResponseV2 checkContractV2(CardInfo cardInfo,
			CustomerInfo customerInfo, final BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException {
		BankSignJsonRequestV2 bankSignJsonRequestV2 = new BankSignJsonRequestV2();
		CheckContractRquestDataV2 checkContractRquestDataV2 = new CheckContractRquestDataV2();
		String plateStr = cardInfo.getVehicleId();
		// vehicleId must look like "plate_color" with a numeric color, for example "X12345_1",
		// which gives plate "X12345" and color 1. With no underscore, index 1 throws before
		// anything is recorded.
		String[] plateAndColor = plateStr.split("_");
		checkContractRquestDataV2.setVehicleColor(Integer.parseInt(plateAndColor[1]));
		checkContractRquestDataV2.setVehiclePlate(plateAndColor[0]);
		checkContractRquestDataV2.setUserIdType(customerInfo.getCustomerIdType());
		checkContractRquestDataV2.setUserIdNum(customerInfo.getCustomerIdNum());
		bankSignJsonRequestV2.setOrgCode(cardInfo.getAgencyId());
		bankSignJsonRequestV2.setData(checkContractRquestDataV2);
		
		// The audit bean starts as WAIT_SEND. saveCheckContractDetail overwrites its sendType and
		// response text on whichever path the method leaves.
		final CheckContractdDetail bean = new CheckContractdDetail();
		final String plate = plateAndColor[0];
		final String color = plateAndColor[1];
		bean.setVehiclePlate(plate);
		bean.setVehicleColor(Integer.parseInt(color));
		bean.setAgencyId(cardInfo.getAgencyId());
		bean.setSendType(BankSignSendType.WAIT_SEND);
		bean.setCreateTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
		// The stored request uses toString, not the toJsonWithData body that sendBankSignV2
		// actually posts.
		bean.setRequestStr(bankSignJsonRequestV2.toString());
		bean.setUserIdNum(customerInfo.getCustomerIdNum());
		bean.setUserIdType(customerInfo.getCustomerIdType());
		
		CheckContractResponseV2 checkContractV2 = null;
		String resultStr = null;
		PingAnEtcAndBnakCard pingAnEtcAndBnakCard  = null;
		try {
			// type is false, so the whole reply, including its data section, is parsed. A
			// ServiceHandleException thrown by sendBankSignV2 for missing config or a failed post
			// is also caught here and rethrown as SOCKET_FAILED.
			checkContractV2 = (CheckContractResponseV2) sendBankSignV2(bankSignJsonRequestV2, CheckContractResponseV2.class, false, bankSignVersionDetail);
		} catch (Exception e) {
			e.printStackTrace();
			resultStr = "签约检测异常:中台接口请求失败";
			//保存记录
			saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
			throw QtkServiceError.SOCKET_FAILED.toHandleException(resultStr);
		}
		// A null reply here means JSON parsing failed inside sendBankSignV2.
		if (checkContractV2 == null) {
			resultStr = "签约检测接口未返回数据！";
			saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
			throw QtkServiceError.OBJECT_NULL.toHandleException(resultStr);
		}
		// The top-level rcode is checked first. The data-level rc is checked next, only when data
		// is present.
		if(checkContractV2.getRcode().intValue() != 0){
			resultStr = "签约检测异常:" + checkContractV2.getRmsg();
			saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
			throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
		}
		//判断卡类型
		if(checkContractV2.getRcode().intValue()==0 && null!=checkContractV2.getData()){
			if(checkContractV2.getData().getRc().intValue() != 0){
				resultStr = "签约检测异常:" + checkContractV2.getRmsg();
				saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
				throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
			}
			// The card types are compared only when the channel's type and the local type are both
			// present and non-zero. If either is 0, the check passes.
			if(checkContractV2.getData().getCardType().intValue() !=0 &&cardInfo.getCardType()!=null&& cardInfo.getCardType().intValue() !=0){
				if(checkContractV2.getData().getCardType() != cardInfo.getCardType()){
					resultStr = "渠道车牌校验未通过！渠道签约卡类型与申请的卡类型不符！";
					saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
					throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
				}
			}
			if (checkContractV2 != null && checkContractV2.getData() != null) {
				if(checkContractV2.getData().getRc().intValue() == 0) {
					// Upsert by card id: a new row is persisted when none exists, otherwise the
					// existing row is refreshed. Storage errors are logged and swallowed, so they
					// do not fail the check.
					pingAnEtcAndBnakCard = pabcRepo.findByCardId(cardInfo.getCardId());
					if(pingAnEtcAndBnakCard==null) {
						PingAnEtcAndBnakCard pingAnEtcAndBnakCard2 = new PingAnEtcAndBnakCard();
						pingAnEtcAndBnakCard2.setCardId(cardInfo.getCardId());
						pingAnEtcAndBnakCard2.setCardType(checkContractV2.getData().getCardType());
						pingAnEtcAndBnakCard2.setBankCardNo(checkContractV2.getData().getBankCardNo());
						pingAnEtcAndBnakCard2.setSubAccountCardNo(checkContractV2.getData().getSubAccount());
						pingAnEtcAndBnakCard2.setCustomerType(checkContractV2.getData().getUserType());
						pingAnEtcAndBnakCard2.setBankCardType(checkContractV2.getData().getBankCardType());
						pingAnEtcAndBnakCard2.setCreateTime(QTKUtils.getDateString());
						try {
							pabcRepo.persist(pingAnEtcAndBnakCard2);
						}catch (Exception e) {
							logger.debug("平安银行卡号入库失败,已存在此卡号");
							e.printStackTrace();
						}
					}else {
						pingAnEtcAndBnakCard.setCardType(checkContractV2.getData().getCardType());
						pingAnEtcAndBnakCard.setBankCardNo(checkContractV2.getData().getBankCardNo());
						pingAnEtcAndBnakCard.setSubAccountCardNo(checkContractV2.getData().getSubAccount());
						pingAnEtcAndBnakCard.setCustomerType(checkContractV2.getData().getUserType());
						pingAnEtcAndBnakCard.setBankCardType(checkContractV2.getData().getBankCardType());
						// createTime is rewritten on every update as well, so it holds the time of
						// the latest successful check, not the first.
						pingAnEtcAndBnakCard.setCreateTime(QTKUtils.getDateString());
						try {
							pabcRepo.save(pingAnEtcAndBnakCard);
						}catch (Exception e) {
							logger.debug("平安银行卡号入库失败,已存在此卡号");
							e.printStackTrace();
						}
					}
				}
			}
		}
		//保存记录
		saveCheckContractDetail(bean, checkContractV2.toString(), BankSignSendType.SEND_SUCCESS);
		return checkContractV2;
	}

	/**
	 * In both check methods, every branch that returns or throws a service error calls this once,
	 * so each check leaves one audit row.
	 */
	private void saveCheckContractDetail(CheckContractdDetail cc,String string, BankSignSendType sendType){
		cc.setSendType(sendType);
		cc.setResponseStr(string);
		ccdRepo.persist(cc);
	}
	
	/**
	 * Bank card type, number and sub-account are taken from the row saved by checkContractV2. If
	 * no row exists for the card, they stay unset.
	 */
	@Override
	public BankSignDetail openNotifyV2(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail) {
		OpenNotifyRequestDataV2 openNotifyRequestDataV2 = new OpenNotifyRequestDataV2();
		openNotifyRequestDataV2.setVehicleColor(bankSignDetail.getVehiclePlateColor());
		openNotifyRequestDataV2.setVehiclePlate(bankSignDetail.getVehiclePlate());
		openNotifyRequestDataV2.setCardNo(bankSignDetail.getCardId());
		openNotifyRequestDataV2.setUserIdType(bankSignDetail.getUserIdType());
		openNotifyRequestDataV2.setUserIdNum(bankSignDetail.getUserIdNum());
		PingAnEtcAndBnakCard pingAnEtcAndBnakCard = pabcRepo.findByCardId(bankSignDetail.getCardId());
		if(pingAnEtcAndBnakCard!=null) {
			openNotifyRequestDataV2.setBankCardType(pingAnEtcAndBnakCard.getBankCardType());
			openNotifyRequestDataV2.setBankCardNo(pingAnEtcAndBnakCard.getBankCardNo());
			openNotifyRequestDataV2.setSubAccount(pingAnEtcAndBnakCard.getSubAccountCardNo());
		}
		BankSignJsonRequestV2 bankSignJsonRequestV2 = new BankSignJsonRequestV2();
		bankSignJsonRequestV2.setOrgCode(bankSignDetail.getOrgCode());
		bankSignJsonRequestV2.setData(openNotifyRequestDataV2);
		// The request body is recorded before sending, so it is kept even when the send fails.
		bankSignDetail.setRequestStr(bankSignJsonRequestV2.toJsonWithData());
		OpenNotifyResponseV2 openNotifyResponseV2 = null;
		// The previous updateTime is read before sending, because every path below overwrites it
		// with the current time. Reading it afterwards would always match today.
		String lastUpdateTime = bankSignDetail.getUpdateTime();
		try {

			// type is true, so the data section is cut from the reply and only top-level fields
			// such as rcode and rmsg are parsed.
			openNotifyResponseV2 = (OpenNotifyResponseV2) sendBankSignV2(bankSignJsonRequestV2, OpenNotifyResponseV2.class,true, bankSignVersionDetail);
			if (openNotifyResponseV2 != null&& openNotifyResponseV2.getRcode().intValue() == 0) {
				bankSignDetail.setResponseStr(openNotifyResponseV2.toJson());
				bankSignDetail.setSendStatus(BankSignSendType.SEND_SUCCESS);
			} else {
				bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
				bankSignDetail.setResponseStr(openNotifyResponseV2 == null ? null : openNotifyResponseV2.getRmsg());
			}
			bankSignDetail.setUpdateTime(QTKUtils.getDateString());
		} catch (ServiceHandleException e) {
			e.printStackTrace();
			bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
			bankSignDetail.setResponseStr(e.getMessage());
			bankSignDetail.setUpdateTime(QTKUtils.getDateString());
		} finally {
			//同一天内再次发送则累加发送次数,否则重置为1
			DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
			LocalDate ld = LocalDate.now();
			// This reads the first 10 characters of the previous updateTime, which must start with
			// a yyyy-MM-dd date when present.
			if (lastUpdateTime != null && lastUpdateTime.substring(0, 10).equals(dtf.format(ld))) {
				// Example: sendCount 2 and a previous updateTime starting with today's date give
				// 3. A null or earlier date gives 1.
				bankSignDetail.setSendCount(bankSignDetail.getSendCount() + 1);
			} else {
				bankSignDetail.setSendCount(1);
			}
		}
		return bankSignDetail;
	}

	/**
	 * Only the data-level rc is checked, not the top-level rcode. A missing reply or missing data
	 * section is treated as no answer.
	 */
	@Override
	public void changeCardV2(CardInfo cardInfo, String newCardNo, BankSignVersionDetail bankSignVersionDetail)
			throws ServiceHandleException {
		ChangeCardNotifyRequestDataV2 requestDataV2 = new ChangeCardNotifyRequestDataV2();
		String plateStr = cardInfo.getVehicleId();
		String[] plateAndColor = plateStr.split("_");
		requestDataV2.setVehicleColor(Integer.parseInt(plateAndColor[1]));
		requestDataV2.setVehiclePlate(plateAndColor[0]);
		requestDataV2.setOldCardNo(cardInfo.getCardId());
		requestDataV2.setCardNo(newCardNo);
		// The customer comes from the card itself, not from a separate argument as in the check
		// methods.
		requestDataV2.setUserIdType(cardInfo.getCustomer().getCustomerIdType());
		requestDataV2.setUserIdNum(cardInfo.getCustomer().getCustomerIdNum());
		BankSignJsonRequestV2 bankSignRequestJsonV2 = new BankSignJsonRequestV2();
		bankSignRequestJsonV2.setOrgCode(cardInfo.getAgencyId());
		bankSignRequestJsonV2.setData(requestDataV2);
		ChangeCardNotifyResponseV2 response = (ChangeCardNotifyResponseV2) sendBankSignV2(bankSignRequestJsonV2, ChangeCardNotifyResponseV2.class, false, bankSignVersionDetail);
		if (response == null || response.getData() == null) {
			throw QtkServiceError.OBJECT_NULL.toHandleException("换卡通知接口未返回！");
		}
		if (response.getData().getRc() != 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("换卡通知返回异常:" + response.getData().getRmsg());
		}
	}

	@Override
	public BankSignDetail openOBUNotifyV2(BankSignDetail bankSignDetail, BankSignVersionDetail bankSignVersionDetail) {
		OpenOBUNotifyRequestDataV2 openOBUNotifyRequestDataV2 = new OpenOBUNotifyRequestDataV2();
		openOBUNotifyRequestDataV2.setObuId(bankSignDetail.getObuId());
		openOBUNotifyRequestDataV2.setVehiclePlate(bankSignDetail.getVehiclePlate());
		openOBUNotifyRequestDataV2.setVehicleColor(bankSignDetail.getVehiclePlateColor());
		openOBUNotifyRequestDataV2.setUserIdType(bankSignDetail.getUserIdType());
		openOBUNotifyRequestDataV2.setUserIdNum(bankSignDetail.getUserIdNum());
		BankSignJsonRequestV2 bankSignJsonRequestV2 = new BankSignJsonRequestV2();
		bankSignJsonRequestV2.setOrgCode(bankSignDetail.getOrgCode());
		bankSignJsonRequestV2.setData(openOBUNotifyRequestDataV2);
		bankSignDetail.setRequestStr(bankSignJsonRequestV2.toJsonWithData());
		OpenOBUNotifyResponseV2 openOBUNotifyResponseV2;
		String lastUpdateTime = bankSignDetail.getUpdateTime();
		// Same flow as openNotifyV2, except that every Exception is caught. Any failure while
		// sending or reading the reply is recorded as SEND_EXCEPTION with its message instead of
		// propagating.
		try {
			openOBUNotifyResponseV2 = (OpenOBUNotifyResponseV2) sendBankSignV2(bankSignJsonRequestV2, OpenOBUNotifyResponseV2.class,true, bankSignVersionDetail);
			if(openOBUNotifyResponseV2 !=null && openOBUNotifyResponseV2.getRcode().intValue()==0) {
				bankSignDetail.setResponseStr(openOBUNotifyResponseV2.toJson());
				bankSignDetail.setSendStatus(BankSignSendType.SEND_SUCCESS);
			}else {
				bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
				bankSignDetail.setResponseStr(openOBUNotifyResponseV2.getRmsg());
			}
			bankSignDetail.setUpdateTime(QTKUtils.getDateString());
		}catch (Exception e) {
			e.printStackTrace();
			bankSignDetail.setSendStatus(BankSignSendType.SEND_EXCEPTION);
			bankSignDetail.setResponseStr(e.getMessage());
			bankSignDetail.setUpdateTime(QTKUtils.getDateString());
		}
		finally {
			//同一天内再次发送则累加发送次数,否则重置为1
			DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd");
			LocalDate ld = LocalDate.now();
			if (lastUpdateTime != null && lastUpdateTime.substring(0, 10).equals(dtf.format(ld))) {
				bankSignDetail.setSendCount(bankSignDetail.getSendCount() + 1);
			} else {
				bankSignDetail.setSendCount(1);
			}
		}
		return bankSignDetail;
	}

	/**
	 * Maps fileState to fileType, fileTime to tranDate and operationPeriod to batchNo. The reply
	 * is discarded and every exception is swallowed, so the caller gets no signal of success or
	 * failure.
	 */
	@Override
	public void getFtpFile(String csmcOrganId, String fileTime, Integer fileState, String operationPeriod, BankSignVersionDetail bankSignVersionDetail) {
		FileReceiveNotifyRequestData fileReceiveNotifyRequestData = new FileReceiveNotifyRequestData();
		fileReceiveNotifyRequestData.setFileType(fileState);
		fileReceiveNotifyRequestData.setTranDate(fileTime);
		fileReceiveNotifyRequestData.setBatchNo(operationPeriod);
		BankSignJsonRequestV2 bankSignJsonRequestV2 = new BankSignJsonRequestV2();
		bankSignJsonRequestV2.setData(fileReceiveNotifyRequestData);
		bankSignJsonRequestV2.setOrgCode(csmcOrganId);
		try {
			sendBankSignV2(bankSignJsonRequestV2, FileReceiveNotifyResponse.class, false, bankSignVersionDetail);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The reply is returned unchecked. rc is not inspected, and the result is null when parsing
	 * failed.
	 */
	@Override
	public QueryFinanceBalanceResponse queryFinanceBal(CustomerInfo customerInfo, BankSignVersionDetail bankSignVersionDetail)
			throws ServiceHandleException {
		QueryFinanceBalanceRequestData balReq = new QueryFinanceBalanceRequestData();
		balReq.setUserType(customerInfo.getCustomerType());
		balReq.setUserName(customerInfo.getCustomerName());
		balReq.setUserIdType(customerInfo.getCustomerIdType());
		balReq.setUserIdNum(customerInfo.getCustomerIdNum());
		
		BankSignJsonRequestV2 balReqJson = new BankSignJsonRequestV2();
		balReqJson.setData(balReq);
		// The org code is a fixed literal here, not supplied by the caller as in the other
		// requests.
		balReqJson.setOrgCode("52010102028");

		return (QueryFinanceBalanceResponse) sendBankSignV2(balReqJson, QueryFinanceBalanceResponse.class, false,bankSignVersionDetail);
	}

	@Override
	public LoanFinanceResponse loanFinance(CustomerInfo customerInfo, String financeAcct, String cardNo, Double payAmt, BankSignVersionDetail bankSignVersionDetail)
			throws ServiceHandleException {
		LoanFinanceRequestData loanReq = new LoanFinanceRequestData();
		loanReq.setUserType(customerInfo.getCustomerType());
		loanReq.setUserName(customerInfo.getCustomerName());
		loanReq.setUserIdType(customerInfo.getCustomerIdType());
		loanReq.setUserIdNum(customerInfo.getCustomerIdNum());
		loanReq.setPayAmt(payAmt);
		loanReq.setFinanceAcct(financeAcct);
		loanReq.setCardNo(cardNo);
		// Loan term, return type and return period are fixed for every request. Only the customer,
		// account, card number and amount vary per call.
		loanReq.setLoanTrem(3);
		loanReq.setReturnType("4");
		loanReq.setReturnPeriod("1");
		
		BankSignJsonRequestV2 loanReqJson = new BankSignJsonRequestV2();
		loanReqJson.setData(loanReq);
		loanReqJson.setOrgCode("52010102028");

		return (LoanFinanceResponse) sendBankSignV2(loanReqJson, LoanFinanceResponse.class, false,bankSignVersionDetail);
	}

	/**
	 * getAgentIdType must be non-null, since toString is called on it. Unlike queryFinanceBal,
	 * this method throws when the data section is missing or its rc is non-zero.
	 */
	@Override
	public PostCompanyResponse postCompanyInfo(String csmcOrganId, CustomerInfo customerInfo, Integer operationType, BankSignVersionDetail bankSignVersionDetail)
			throws ServiceHandleException {
		PostCompanyRequestDataV2 dataV2 = new PostCompanyRequestDataV2();
		dataV2.setAddress(customerInfo.getAddress());
		dataV2.setAgentIdNum(customerInfo.getAgentIdNum());
		dataV2.setAgentIdType(customerInfo.getAgentIdType().toString());
		dataV2.setAgentName(customerInfo.getAgentName());
		dataV2.setDepartment(customerInfo.getDepartment());
		dataV2.setTel(customerInfo.getTel());
		dataV2.setUserIdNum(customerInfo.getCustomerIdNum());
		dataV2.setUserIdType(customerInfo.getCustomerIdType());
		dataV2.setUserName(customerInfo.getCustomerName());
		dataV2.setUserType(customerInfo.getCustomerType());
		dataV2.setOperation(operationType);
		BankSignJsonRequestV2 postCompanyReqJson = new BankSignJsonRequestV2();
		postCompanyReqJson.setData(dataV2);
		postCompanyReqJson.setOrgCode(csmcOrganId);

		PostCompanyResponse postCompanyResponse = (PostCompanyResponse)sendBankSignV2(postCompanyReqJson, PostCompanyResponse.class, false,bankSignVersionDetail);
		if (postCompanyResponse == null || postCompanyResponse.getData() == null) {
			throw QtkServiceError.OBJECT_NULL.toHandleException("公司用户信息提交接口未返回！");
		}
		if (postCompanyResponse.getData().getRc() != 0) {
			throw QtkServiceError.VALID_FAILED.toHandleException("公司用户信息提交异常:"+ postCompanyResponse.getData().getRmsg());
		}
		return postCompanyResponse;
	}

	/**
	 * Posts a freshly built FileTransferRequest directly to fileTransferUrl, bypassing
	 * sendBankSignV2 and the channel configuration. The reply is only logged, and every exception
	 * is swallowed.
	 */
	@Override
	public void fileTransfer() {
		FileTransferRequest fileTransferRequest = new FileTransferRequest();
		String str = fileTransferRequest.toJson();
		logger.info("发送内容:"+str);
		try {
			String response = BanSignHelper.jsonPost(fileTransferUrl, str, "utf-8");
			logger.info("响应内容:"+response);
		}catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Differs from V2 in several ways: it sends the card number, requires a data section, reports
	 * the error text from data rather than the top level, rejects a missing card type, and does
	 * not touch PingAnEtcAndBnakCard. The audit bean also carries no user id fields.
	 */
	@Override
	@Transactional(noRollbackFor = {ServiceHandleException.class})
	public CheckContractResponseV3 checkContractV3(CardInfo cardInfo,
												 CustomerInfo customerInfo, final BankSignVersionDetail bankSignVersionDetail) throws ServiceHandleException {
		BankSignJsonRequestV2 bankSignJsonRequestV2 = new BankSignJsonRequestV2();
		CheckContractRquestDataV3 checkContractRquestDataV3 = new CheckContractRquestDataV3();
		String plateStr = cardInfo.getVehicleId();
		String[] plateAndColor = plateStr.split("_");
		checkContractRquestDataV3.setVehicleColor(Integer.parseInt(plateAndColor[1]));
		checkContractRquestDataV3.setVehiclePlate(plateAndColor[0]);
		checkContractRquestDataV3.setUserIdType(customerInfo.getCustomerIdType());
		checkContractRquestDataV3.setUserIdNum(customerInfo.getCustomerIdNum());
		checkContractRquestDataV3.setCardNo(cardInfo.getCardId());
		bankSignJsonRequestV2.setOrgCode(cardInfo.getAgencyId());
		bankSignJsonRequestV2.setData(checkContractRquestDataV3);

		final CheckContractdDetail bean = new CheckContractdDetail();
		final String plate = plateAndColor[0];
		final String color = plateAndColor[1];
		bean.setVehiclePlate(plate);
		bean.setVehicleColor(Integer.parseInt(color));
		bean.setAgencyId(cardInfo.getAgencyId());
		bean.setSendType(BankSignSendType.WAIT_SEND);
		bean.setCreateTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
		bean.setRequestStr(bankSignJsonRequestV2.toString());

		CheckContractResponseV3 checkContractV3 = null;
		String resultStr = null;
		try {
			checkContractV3 = (CheckContractResponseV3) sendBankSignV2(bankSignJsonRequestV2, CheckContractResponseV3.class, false, bankSignVersionDetail);
		} catch (Exception e) {
			e.printStackTrace();
			resultStr = "签约检测异常:中台接口请求失败";
			//保存记录
			saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
			throw QtkServiceError.SOCKET_FAILED.toHandleException(resultStr);
		}
		// Unlike V2, a reply without a data section counts as no reply, so success always implies
		// data is present.
		if (checkContractV3 == null || checkContractV3.getData() == null) {
			resultStr = "签约检测接口未返回数据！";
			saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
			throw QtkServiceError.OBJECT_NULL.toHandleException(resultStr);
		}
		if(checkContractV3.getData().getRc() != 0){
			resultStr = "签约检测异常:" + checkContractV3.getData().getRmsg();
			saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
			throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
		}
		//判断卡类型
		if(checkContractV3.getData().getRc() == 0){
			// A null card type fails the check here, whereas V2 would reach intValue on it.
			if(checkContractV3.getData().getCardType() == null){
				resultStr = "签约检测异常:返回卡类型不能为空";
				saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
				throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
			}
			if(checkContractV3.getData().getCardType().intValue() !=0 &&cardInfo.getCardType()!=null&& cardInfo.getCardType().intValue() !=0){
				if(checkContractV3.getData().getCardType() != cardInfo.getCardType()){
					resultStr = "渠道车牌校验未通过！渠道签约卡类型与申请的卡类型不符！";
					saveCheckContractDetail(bean, resultStr, BankSignSendType.SEND_EXCEPTION);
					throw QtkServiceError.VALID_FAILED.toHandleException(resultStr);
				}
			}
			// Saved only on this path. Every earlier exit has already saved a SEND_EXCEPTION row
			// and thrown.
			saveCheckContractDetail(bean, checkContractV3.toString(), BankSignSendType.SEND_SUCCESS);
		}
		return checkContractV3;
	}
}

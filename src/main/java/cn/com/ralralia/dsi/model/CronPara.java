/*
 * Holds one cron expression per named task. Each is a six-field Spring pattern read as second,
 * minute, hour, day of month, month and day of week, and its declared default stays in force until
 * its setter replaces it. As an AbstractSysConf of type CRON_PARA, the whole set is saved as one
 * JSON document through toSystemInfo and read back through newInstance. Setters store any string
 * unchecked. valid() later reads every String bean property through its getter, parses each one
 * with CronTrigger, and throws one MyViolationException that lists every field that failed.
 */
package cn.com.ralralia.dsi.model;

import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.validation.MyViolationException;
import cn.com.ralralia.qtk.entity.dict.SysConfType;

import java.beans.PropertyDescriptor;

import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.support.CronTrigger;

/**
 * valid() walks bean properties, not declared fields, so a field takes part in the check only if a
 * public getter returning String exposes it. A new schedule field needs such a getter to be
 * validated.
 */
public class CronPara extends AbstractSysConf{

	// 每60秒
	private String fileResolve = "*/60 * * * * ?";
	// 每30秒
	private String fileSend = "*/30 * * * * ?";
	// 每30秒
	private String fileSendJoinPay = "*/30 * * * * ?";
	// 每60秒
	private String transSend = "*/60 * * * * ?";
	// 每天8,16点
	private String TBSResultUpdate = "0 0 8,16 * * ?";
	// 每天晚上2点
	private String inprovinceFtpSend = "0 0 2 * * ?";
	// 每天晚上2点
	private String chargeFtpSend = "0 0 2 * * ?";
	// 每天晚上2点
	private String issueCardFtpSend = "0 0 2 * * ?";
	// 每天4点 创建充值账单
	private String rechargeBillCreate = "0 0 4 * * ?";
	// 每月5号4点 发送充值账单
	private String rechargeBillSend = "0 0 4 5 * ?";
	//根据转入省加密黑名单 创建账单 每天  4钟
	private String exitTranssactionBillCreate = "0 0 4 * * ?";
	//根据转入省加密黑名单账单 发送 每月5号 4点
	private String exitTranssactionBillSend = "0 0 4 5 * ?";
	// 每2小时解析一次
	private String cardBlackFileReslove = "0 0 */2 * * ?";
	// 每天1点
	private String cardCancelConfirm = "0 0 1 * * ?";
	// 每天10点
	private String truckUploadingAgainSend = "0 0 10 * * ?";
	// 每天凌晨1点
	private String cardRefund = "0 0 1 * * ?";
	// (appreciationSystemFileGenartorJob)每月11号 1点
	private String totalCardRefund = "0 0 1 11 * ?";
	// 取200日志 每天 1点
	private String inProvinFileToTemp = "0 0 1 * * ?";
	//取200日志 新 每天 1点
	private String inProvinFileNewToTemp = "0 0 1 * * ?";
	/** 取推云山日志 每天 1点*/
	private String inMicroFileToTemp = "0 0 1 * * ?";
	// 省内流量进行上报交易明细文件
	private String inTrafficDetailSubmit = "0 2/30 * * * ? ";
	// 省内流量进行上报交易明细文件新
	private String inTrafficDetailSubmitNew = "0 2/30 * * * ? ";

	// 微山流量交易明细汇总上传
	private String microTrafficDetailSubmit = "0 0 1 * * ?";
	
	// 工行recharge充值记录解析
	private String icbcRechargeRecordResolve = "0 0 */2 * * ?";

	// 中石油电子券
	private String packageBillFile = "0 0 1 5 * ?";

	// 中石油电子券激活包 激活时间检测
	private String packageEnableTime = "0 0 2 * * ?";

	// 工行refund退款记录解析
	private String icbcRefundRecordResolve = "0 0 */2 * * ?";

	// 黑名单下载
	private String cardBlackListDown = "0 */1 * * * ?";
	
	// 黑名单增量下载
	private String cardBlackListIncrDown = "0 */1 * * * ?";
		
		//取消订单，退款给用户微信
	private String cancelRefund = "0 0 1 * * ?";
	//取消订单，退款给用户微信 备份
	private String cancelRefundBak = "0 0 1 * * ?";
	
	//挂失写名单
	private String hangWriteList = "0 0 11/6 * * ?";
		
	// 再次进行余额对账 每天一次
	private String againRekonAccountBal = "0 0 1 * * ?";

	/* 平安银行 */
	// 平安银行 邮寄 请求进行平安银行 邮费信息查询
	private String pingAnBankPostage = "0 0 1 * * ?";
	
	/* 签约 */
	//签约-卡签约通知
	private String bankSignCardNotify = "0/5 * * * * ?";
	//签约-OBU签约通知
	private String bankSignObuNotify = "0 */1 * * * ?";
	//签约-OBU激活通知
	private String bankSignObuActiveNotify = "0 */1 * * * ?";
	//签约-签约通知异常队列处理
	private String bankSignNotifyException = "0 */5 * * * ?";

	private String bankSignCardNotifyHis = "0 * */1 * * ?";
	
	/**缓存 SENDDATATOHLT*/
	private String sendDataToHLTTask = "0 0/15 * * * *";
	
	/**合作方 基础数据上传*/
	private String ygzBaseDataSendTask = "0 */1 * * * ?";
	
	/**合作方 卡黑名单数据上传*/
	private String ygzCardBlackDataSendTask = "0 */10 * * * ?";
	
	/**合作方 OBU黑名单数据上传*/
	private String ygzObuBlackDataSendTask = "0 */10 * * * ?";
	
	/**
	 * Runs at second 0 of minutes 0, 5, 10 and so on up to 55, which is twelve times an hour.
	 */
	private String agencyChannelMapCacheUpdateTask = "0 */5 * * * ?";
	
	/**卡注销业务*/
	private String canceledCardUploadTask = "0 * */1 * * ?";
	/**
	 * Fires at second 0 of minute 0 in hours 0 through 23, so it runs once at the top of each
	 * hour, 24 times a day.
	 */
	private String canceledCardLastHourUploadTask = "0 0 0/1 * * ?";
	
	/**obu注销业务*/
	private String canceledObuUploadTask = "0 * */1 * * ?";
	/**
	 * Keeps the hourly rhythm of the card task above but uses minute 30, e.g. 00:30:00 and
	 * 01:30:00, so the two uploads run half an hour apart.
	 */
	private String canceledObuLastHourUploadTask = "0 30 0/1 * * ?";
	
	/**合作方 PBOC卡交易信息上传*/
	private String ygzCardTransUploadTask = "0 * */10 * * ?";
	
	/**签约卡 预缴款 退款通知*/
	private String cardPreCancelNoticeSend = "0 0/1 * * * ? ";


	/**OBU签约卡 预缴款 退款通知*/
	private String signPreCancelNoticeSend = "0 0/1 * * * ?";
	
	/**签约卡预注销退款通知，失败队列*/
	private String preCancelNoticeExceptionRepeat = "0 0/15 * * * ? ";
	/**重新执行对账-账户余额对账*/
	private String rekonStoreCardBalance = "0 0 1 * * ?";
	private String storeAccCardBalance = "0 0 1 * * ?";//每天凌晨1点
	/**
	 * Shares its default with storeAccCardBalance, so both fire together at 01:00:00 unless one is
	 * reconfigured.
	 */
	private String storeAccCardBalanceBak = "0 0 1 * * ?";//每天凌晨1点
	
	/**
	 * Fires at second 24 of minutes 1, 7, 13, 19, 25, 31, 37, 43, 49 and 55, which is ten runs an
	 * hour, e.g. 10:01:24 and then 10:07:24.
	 */
	private String supplyCardFeeOutOrderNoTask  = "24 1/6 * * * ?";
	private String ftpDownLoadTransactionDataTask  = "0 0 1 * * ?";//FTP下载交易信息，每天凌晨1点
	/** 卡类信息上送（挂失、解挂、换卡）*/
	private String cardLossNotify = "0 0 1 * * ?";//每天凌晨1点
	
	/**车牌卡绑定*/
	private String userVehicleCardSyncTask =  "0 0 2 * * ?";
	
	/**交易清单定时生成*/
	private String trafficListTask = "0 0 */10 * * ?";
	
	/**同步当前签约用户客户信息 凌晨5点*/
	private String synchronizationCustomerInfo = "0 0 5 * * ?";

    public String getStoreAccCardBalance() {
        return storeAccCardBalance;
    }

    public void setStoreAccCardBalance(String storeAccCardBalance) {
        this.storeAccCardBalance = storeAccCardBalance;
    }

    /**
     * Like inTrafficDetailSubmit, the default fires at second 0 of minutes 2 and 32, because 2/30
     * starts at minute 2 and steps by 30 within 0–59.
     */
    public String getInTrafficDetailSubmitNew() {
        return inTrafficDetailSubmitNew;
    }

    public void setInTrafficDetailSubmitNew(String inTrafficDetailSubmitNew) {
        this.inTrafficDetailSubmitNew = inTrafficDetailSubmitNew;
    }

    public String getInProvinFileNewToTemp() {
        return inProvinFileNewToTemp;
    }

    public void setInProvinFileNewToTemp(String inProvinFileNewToTemp) {
        this.inProvinFileNewToTemp = inProvinFileNewToTemp;
    }

    public String getRekonStoreCardBalance() {
		return rekonStoreCardBalance;
	}

	public String getStoreAccCardBalanceBak() {
        return storeAccCardBalanceBak;
    }

    public void setStoreAccCardBalanceBak(String storeAccCardBalanceBak) {
        this.storeAccCardBalanceBak = storeAccCardBalanceBak;
    }

    public void setRekonStoreCardBalance(String rekonStoreCardBalance) {
		this.rekonStoreCardBalance = rekonStoreCardBalance;
	}

	/**
	 * 0/15 in the minute field gives minutes 0, 15, 30 and 45, which is four runs an hour.
	 */
	public String getPreCancelNoticeExceptionRepeat() {
		return preCancelNoticeExceptionRepeat;
	}

	public void setPreCancelNoticeExceptionRepeat(String preCancelNoticeExceptionRepeat) {
		this.preCancelNoticeExceptionRepeat = preCancelNoticeExceptionRepeat;
	}

	/**
	 * 0/1 in the minute field matches every minute, so the default runs at second 0 of each
	 * minute. This is the same rate as signPreCancelNoticeSend.
	 */
	public String getCardPreCancelNoticeSend() {
		return cardPreCancelNoticeSend;
	}

	public void setCardPreCancelNoticeSend(String cardPreCancelNoticeSend) {
		this.cardPreCancelNoticeSend = cardPreCancelNoticeSend;
	}

	public String getSignPreCancelNoticeSend() {
		return signPreCancelNoticeSend;
	}

	public void setSignPreCancelNoticeSend(String signPreCancelNoticeSend) {
		this.signPreCancelNoticeSend = signPreCancelNoticeSend;
	}

	public String getYgzCardTransUploadTask() {
		return ygzCardTransUploadTask;
	}

	public void setYgzCardTransUploadTask(String ygzCardTransUploadTask) {
		this.ygzCardTransUploadTask = ygzCardTransUploadTask;
	}

	public String getTrafficListTask() {
		return trafficListTask;
	}

	public void setTrafficListTask(String trafficListTask) {
		this.trafficListTask = trafficListTask;
	}

	public String getCanceledCardLastHourUploadTask() {
		return canceledCardLastHourUploadTask;
	}

	public String getCanceledObuLastHourUploadTask() {
		return canceledObuLastHourUploadTask;
	}

	public void setCanceledCardLastHourUploadTask(String canceledCardLastHourUploadTask) {
		this.canceledCardLastHourUploadTask = canceledCardLastHourUploadTask;
	}

	public void setCanceledObuLastHourUploadTask(String canceledObuLastHourUploadTask) {
		this.canceledObuLastHourUploadTask = canceledObuLastHourUploadTask;
	}

	public String getCanceledCardUploadTask() {
		return canceledCardUploadTask;
	}

	public String getCanceledObuUploadTask() {
		return canceledObuUploadTask;
	}

	public void setCanceledCardUploadTask(String canceledCardUploadTask) {
		this.canceledCardUploadTask = canceledCardUploadTask;
	}

	public void setCanceledObuUploadTask(String canceledObuUploadTask) {
		this.canceledObuUploadTask = canceledObuUploadTask;
	}

	public String getYgzBaseDataSendTask() {
		return ygzBaseDataSendTask;
	}


	public String getBankSignCardNotifyHis() {
		return bankSignCardNotifyHis;
	}

	public void setBankSignCardNotifyHis(String bankSignCardNotifyHis) {
		this.bankSignCardNotifyHis = bankSignCardNotifyHis;
	}

	public String getYgzCardBlackDataSendTask() {
		return ygzCardBlackDataSendTask;
	}

	public String getYgzObuBlackDataSendTask() {
		return ygzObuBlackDataSendTask;
	}

	public void setYgzBaseDataSendTask(String ygzBaseDataSendTask) {
		this.ygzBaseDataSendTask = ygzBaseDataSendTask;
	}

	public void setYgzCardBlackDataSendTask(String ygzCardBlackDataSendTask) {
		this.ygzCardBlackDataSendTask = ygzCardBlackDataSendTask;
	}

	public void setYgzObuBlackDataSendTask(String ygzObuBlackDataSendTask) {
		this.ygzObuBlackDataSendTask = ygzObuBlackDataSendTask;
	}

	public String getAgencyChannelMapCacheUpdateTask() {
		return agencyChannelMapCacheUpdateTask;
	}


	public void setAgencyChannelMapCacheUpdateTask(String agencyChannelMapCacheUpdateTask) {
		this.agencyChannelMapCacheUpdateTask = agencyChannelMapCacheUpdateTask;
	}


	/**
	 * Fires at minutes 0, 15, 30 and 45 of every hour, four runs an hour.
	 */
	public String getSendDataToHLTTask() {
		return sendDataToHLTTask;
	}


	public void setSendDataToHLTTask(String sendDataToHLTTask) {
		this.sendDataToHLTTask = sendDataToHLTTask;
	}


	public String getBankSignNotifyException() {
		return bankSignNotifyException;
	}


	public void setBankSignNotifyException(String bankSignNotifyException) {
		this.bankSignNotifyException = bankSignNotifyException;
	}


	/**
	 * Runs every minute at second 0. cardBlackListIncrDown has the same default, so both downloads
	 * start in the same second unless one is changed.
	 */
	public String getCardBlackListDown() {
		return cardBlackListDown;
	}


	public void setCardBlackListDown(String cardBlackListDown) {
		this.cardBlackListDown = cardBlackListDown;
	}


	public String getCardBlackListIncrDown() {
		return cardBlackListIncrDown;
	}


	public void setCardBlackListIncrDown(String cardBlackListIncrDown) {
		this.cardBlackListIncrDown = cardBlackListIncrDown;
	}


	public String getPackageEnableTime() {
		return packageEnableTime;
	}


	public void setPackageEnableTime(String packageEnableTime) {
		this.packageEnableTime = packageEnableTime;
	}


	/**
	 * The day of month is fixed at 5 and the month field is *, so the default runs once a month at
	 * 01:00:00 on the fifth, twelve times a year.
	 */
	public String getPackageBillFile() {
		return packageBillFile;
	}


	public void setPackageBillFile(String packageBillFile) {
		this.packageBillFile = packageBillFile;
	}


	public String getSupplyCardFeeOutOrderNoTask() {
		return supplyCardFeeOutOrderNoTask;
	}


	public void setSupplyCardFeeOutOrderNoTask(String supplyCardFeeOutOrderNoTask) {
		this.supplyCardFeeOutOrderNoTask = supplyCardFeeOutOrderNoTask;
	}

	public String getFtpDownLoadTransactionDataTask() {
		return ftpDownLoadTransactionDataTask;
	}
	
	public void setFtpDownLoadTransactionDataTask(String ftpDownLoadTransactionDataTask) {
		this.ftpDownLoadTransactionDataTask = ftpDownLoadTransactionDataTask;
	}

	

	/**
	 * Passing CRON_PARA fixes the type that toSystemInfo writes on the stored row. The field
	 * initialisers give every schedule its default on construction.
	 */
	public CronPara() {
		super(SysConfType.CRON_PARA);
	}

	/**
	 * Returns false without parsing for any string that StringTools.hasText rejects. Otherwise the
	 * expression counts as valid only when constructing a CronTrigger from it throws nothing, and
	 * the trigger is then discarded. For example, "0 0 25 * * ?" fails because hours run from 0 to
	 * 23.
	 */
	public boolean isCron(String cron) {
		if (!StringTools.hasText(cron))
			return false;
		try {
			new CronTrigger(cron);
		}catch (Exception e) {			
			return false;
		}
		return true;
	}
	
	public void valid() {
		String message = "cron表达式错误";
		MyViolationException mve = new MyViolationException();
		// Introspection covers the runtime class, so inherited and subclass properties are
		// included. The type test below skips non-String properties such as confType and the class
		// property.
		PropertyDescriptor[] propDesc = BeanUtils.getPropertyDescriptors(this.getClass());
		try {
			for (PropertyDescriptor pd : propDesc) {
				// A failing property is recorded and the loop carries on, so one call reports
				// every bad field. For example, setFileSend("x") plus setCardRefund("1 2 3")
				// yields violations keyed fileSend and cardRefund. A String property without a
				// getter has a null read method and ends in the RuntimeException below instead of
				// a violation.
				if (pd.getPropertyType().equals(String.class) && !isCron((String) pd.getReadMethod().invoke(this)))
					mve.addViolation(pd.getName(), message);
			}
		} catch (Exception e) {
			// Any reflection failure aborts the whole check, and the violations gathered so far
			// are not reported.
			throw new RuntimeException("反射获取属性值失败", e);
		}
		// Thrown after the try so that the catch above cannot wrap it. It is raised only when at
		// least one property failed, and since valid() has no throws clause it must be unchecked.
		if (mve.hasViolation())
			throw mve;
	}

	public String getFileResolve() {
		return fileResolve;
	}

	/**
	 * Stores the value without checking it, and every other setter here does the same. A malformed
	 * expression surfaces only when valid() runs.
	 */
	public void setFileResolve(String fileResolve) {
		this.fileResolve = fileResolve;
	}

	public String getInProvinFileToTemp() {
		return inProvinFileToTemp;
	}

	public void setInProvinFileToTemp(String inProvinFileToTemp) {
		this.inProvinFileToTemp = inProvinFileToTemp;
	}

	public String getInTrafficDetailSubmit() {
		return inTrafficDetailSubmit;
	}

	public void setInTrafficDetailSubmit(String inTrafficDetailSubmit) {
		this.inTrafficDetailSubmit = inTrafficDetailSubmit;
	}

	public String getFileSend() {
		return fileSend;
	}

	public void setFileSend(String fileSend) {
		this.fileSend = fileSend;
	}

	public String getInprovinceFtpSend() {
		return inprovinceFtpSend;
	}

	public void setInprovinceFtpSend(String inprovinceFtpSend) {
		this.inprovinceFtpSend = inprovinceFtpSend;
	}

	public String getChargeFtpSend() {
		return chargeFtpSend;
	}

	public void setChargeFtpSend(String chargeFtpSend) {
		this.chargeFtpSend = chargeFtpSend;
	}

	public String getTransSend() {
		return transSend;
	}

	public void setTransSend(String transSend) {
		this.transSend = transSend;
	}

	public String getMicroTrafficDetailSubmit() {
		return microTrafficDetailSubmit;
	}

	public void setMicroTrafficDetailSubmit(String microTrafficDetailSubmit) {
		this.microTrafficDetailSubmit = microTrafficDetailSubmit;
	}

	public String getIssueCardFtpSend() {
		return issueCardFtpSend;
	}

	public void setIssueCardFtpSend(String issueCardFtpSend) {
		this.issueCardFtpSend = issueCardFtpSend;
	}

	public String getFileSendJoinPay() {
		return fileSendJoinPay;
	}

	public void setFileSendJoinPay(String fileSendJoinPay) {
		this.fileSendJoinPay = fileSendJoinPay;
	}

	/**
	 * java.beans keeps the property name TBSResultUpdate because its first two letters are
	 * capitals, so valid() reports a bad value under that name. The default 8,16 lists two hours,
	 * giving runs at 08:00:00 and 16:00:00 daily.
	 */
	public String getTBSResultUpdate() {
		return TBSResultUpdate;
	}

	public void setTBSResultUpdate(String tBSResultUpdate) {
		TBSResultUpdate = tBSResultUpdate;
	}

	public String getCardBlackFileReslove() {
		return cardBlackFileReslove;
	}

	public void setCardBlackFileReslove(String cardBlackFileReslove) {
		this.cardBlackFileReslove = cardBlackFileReslove;
	}

	public String getCardCancelConfirm() {
		return cardCancelConfirm;
	}

	public void setCardCancelConfirm(String cardCancelConfirm) {
		this.cardCancelConfirm = cardCancelConfirm;
	}

	public String getCardRefund() {
		return cardRefund;
	}

	public void setCardRefund(String cardRefund) {
		this.cardRefund = cardRefund;
	}

	public String getRechargeBillCreate() {
		return rechargeBillCreate;
	}

	public void setRechargeBillCreate(String rechargeBillCreate) {
		this.rechargeBillCreate = rechargeBillCreate;
	}

	public String getExitTranssactionBillCreate() {
		return exitTranssactionBillCreate;
	}

	public void setExitTranssactionBillCreate(String exitTranssactionBillCreate) {
		this.exitTranssactionBillCreate = exitTranssactionBillCreate;
	}

	/**
	 * Day of month 5 with month * gives a run at 04:00:00 on the fifth of every month.
	 * exitTranssactionBillSend has the same default, and both create tasks run daily at that same
	 * hour.
	 */
	public String getRechargeBillSend() {
		return rechargeBillSend;
	}

	public void setRechargeBillSend(String rechargeBillSend) {
		this.rechargeBillSend = rechargeBillSend;
	}

	public String getExitTranssactionBillSend() {
		return exitTranssactionBillSend;
	}

	public void setExitTranssactionBillSend(String exitTranssactionBillSend) {
		this.exitTranssactionBillSend = exitTranssactionBillSend;
	}

	public String getTruckUploadingAgainSend() {
		return truckUploadingAgainSend;
	}

	public void setTruckUploadingAgainSend(String truckUploadingAgainSend) {
		this.truckUploadingAgainSend = truckUploadingAgainSend;
	}

	/**
	 * Runs at 01:00:00 on day 11 of each month, once a month.
	 */
	public String getTotalCardRefund() {
		return totalCardRefund;
	}

	public void setTotalCardRefund(String totalCardRefund) {
		this.totalCardRefund = totalCardRefund;
	}

	public String getInMicroFileToTemp() {
		return inMicroFileToTemp;
	}

	public void setInMicroFileToTemp(String inMicroFileToTemp) {
		this.inMicroFileToTemp = inMicroFileToTemp;
	}

	public String getIcbcRechargeRecordResolve() {
		return icbcRechargeRecordResolve;
	}

	public void setIcbcRechargeRecordResolve(String icbcRechargeRecordResolve) {
		this.icbcRechargeRecordResolve = icbcRechargeRecordResolve;
	}

	public String getIcbcRefundRecordResolve() {
		return icbcRefundRecordResolve;
	}

	public void setIcbcRefundRecordResolve(String icbcRefundRecordResolve) {
		this.icbcRefundRecordResolve = icbcRefundRecordResolve;
	}

	public String getCancelRefund() {
		return cancelRefund;
	}

	public void setCancelRefund(String cancelRefund) {
		this.cancelRefund = cancelRefund;
	}

	/**
	 * 11/6 in the hour field starts at 11 and steps by 6 within 0–23, giving runs at 11:00, 17:00
	 * and 23:00, three a day.
	 */
	public String getHangWriteList() {
		return hangWriteList;
	}

	public void setHangWriteList(String hangWriteList) {
		this.hangWriteList = hangWriteList;
	}

	public String getAgainRekonAccountBal() {
		return againRekonAccountBal;
	}

	public void setAgainRekonAccountBal(String againRekonAccountBal) {
		this.againRekonAccountBal = againRekonAccountBal;
	}

	public String getPingAnBankPostage() {
		return pingAnBankPostage;
	}

	public void setPingAnBankPostage(String pingAnBankPostage) {
		this.pingAnBankPostage = pingAnBankPostage;
	}

	/**
	 * 0/5 in the seconds field matches seconds 0, 5 and so on up to 55, which is twelve runs a
	 * minute and 17,280 a day.
	 */
	public String getBankSignCardNotify() {
		return bankSignCardNotify;
	}

	public void setBankSignCardNotify(String bankSignCardNotify) {
		this.bankSignCardNotify = bankSignCardNotify;
	}

	/**
	 * Runs every minute at second 0. bankSignObuActiveNotify has the same default.
	 */
	public String getBankSignObuNotify() {
		return bankSignObuNotify;
	}

	public void setBankSignObuNotify(String bankSignObuNotify) {
		this.bankSignObuNotify = bankSignObuNotify;
	}

	public String getBankSignObuActiveNotify() {
		return bankSignObuActiveNotify;
	}

	public void setBankSignObuActiveNotify(String bankSignObuActiveNotify) {
		this.bankSignObuActiveNotify = bankSignObuActiveNotify;
	}

	public String getCardLossNotify() {
		return cardLossNotify;
	}

	public void setCardLossNotify(String cardLossNotify) {
		this.cardLossNotify = cardLossNotify;
	}

	public String getUserVehicleCardSyncTask() {
		return userVehicleCardSyncTask;
	}

	public void setUserVehicleCardSyncTask(String userVehicleCardSyncTask) {
		this.userVehicleCardSyncTask = userVehicleCardSyncTask;
	}

	public String getSynchronizationCustomerInfo() {
		return synchronizationCustomerInfo;
	}
	
	public void setSynchronizationCustomerInfo(String synchronizationCustomerInfo) {
		this.synchronizationCustomerInfo = synchronizationCustomerInfo;
	}

	/**
	 * Has the same default as cancelRefund, 01:00:00 daily, so both start together unless one is
	 * reconfigured.
	 */
	public String getCancelRefundBak() {
		return cancelRefundBak;
	}

	public void setCancelRefundBak(String cancelRefundBak) {
		this.cancelRefundBak = cancelRefundBak;
	}
	
}

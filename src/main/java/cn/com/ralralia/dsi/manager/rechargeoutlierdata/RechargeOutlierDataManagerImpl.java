/*
 * Handles problem recharge records: it clears or re-confirms a charge by its charge id and offers
 * lookups and validated paging over the charge detail table. Clearing saves a backup copy, checks
 * that the card exists, asks the remote Doris endpoint to force-fix the charge, and then deletes
 * the local row. Continuing a charge first asks Doris to confirm it and then sends a card charge
 * confirmation to the finance service. Both remote steps go through httpPost, which turns
 * transport errors and any non-zero "rc" reply into a ManagerException.
 */
package cn.com.ralralia.dsi.manager.rechargeoutlierdata;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.ManagerException;
import cn.com.ralralia.common.manager.net.http.HttpClientHelper;
import cn.com.ralralia.common.manager.net.http.binclient.ApiRequestException;
import cn.com.ralralia.common.model.dao.Pagination;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.validation.MyViolationException;
import cn.com.ralralia.dsi.manager.comm.client.FinanceBinService;
import cn.com.ralralia.dsi.manager.comm.client.FinanceBinServiceImpl;
import cn.com.ralralia.dsi.manager.util.FastJsonTools;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeConfirmRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeConfirmResponse;
import cn.com.ralralia.dsi.model.doris.DorisParam;
import cn.com.ralralia.dsi.model.rechargeoutlierdata.RechargeOutlierReqeuest;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.ChargeDetailBak;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailBakRepo;
import cn.com.ralralia.qtk.repo.jpa.ChargeDetailRepo;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RechargeOutlierDataManagerImpl extends AbstractManager implements RechargeOutlierDataManager {
	@Autowired
	private ChargeDetailRepo chargeDetailRepo;
	@Autowired
	private ChargeDetailBakRepo bakRepo;
	@Autowired
	private CardInfoRepo cardInfoRepo;

	/**
	 * Endpoint that clearData posts to; its value comes from the commProperties bean.
	 */
	@Value("#{commProperties.dorisChargeDetailForceFixUri}")
	private String dorisForceFixUri;

	/**
	 * Endpoint that continueCharge posts to before it confirms the charge with the finance
	 * service.
	 */
	@Value("#{commProperties.dorisChargeDetailConfirmUri}")
	private String dorisConfirmUri;



	/**
	 * Throws ManagerException when no row has this charge id or the card is missing, and returns
	 * the detail as it was loaded before deletion.
	 */
	@Transactional
	@Override
	public ChargeDetail clearData(String chargeId) throws ManagerException {
		//删除充值记录
		ChargeDetail chargeDetail = chargeDetailRepo.findByChargeId(chargeId);
		if(chargeDetail == null) {
			throw new ManagerException("未找到流水:" + chargeId);
		}

		// The backup copy is written before the card check, the remote call and the delete, so the
		// copy is saved in the same transaction as the removal.
		ChargeDetailBak bak = chargeDetail.toBak();
		bakRepo.save(bak);
		if(cardInfoRepo.findByCardId(chargeDetail.getCardId()) == null) {
			throw new ManagerException("未找到对应的卡信息:" + chargeDetail.getCardId());
		}
		//doris 清理掉
		httpPost(chargeId, dorisForceFixUri);
		// The remote clear runs before the local delete, so a failed Doris call throws before the
		// row is removed.
		chargeDetailRepo.deleteByChargeId(chargeId);
		return chargeDetail;
	}

	/**
	 * Posts a single form parameter, rechargeId=chargeId, using UTF-8 for both the request and the
	 * response, and maps every exception to a ManagerException.
	 */
	private void httpPost(String chargeId, String uri) throws ManagerException {
		logger.info("doris uri:" + uri);
		String charset = "UTF-8";
		List<DorisParam> dorisParams = Lists.newArrayList();
		dorisParams.add(new DorisParam("rechargeId", chargeId));
		String response = null;
		try {
			response = HttpClientHelper.httpPost(uri, charset, dorisParams, charset);
		} catch (IOException e) {
			e.printStackTrace();
			e.getMessage();
			throw new ManagerException("http请求doris失败,请检查网络或配置文件");
		} catch (Exception e) {
			e.printStackTrace();
			e.getMessage();
			throw new ManagerException("http请求doris失败,请联系管理员检查网络或配置文件");
		}
		
		// The call succeeds only when "rc" is exactly "0"; a reply that has no "rc" also fails,
		// and the error carries the reply's "rmsg".
		String rc = FastJsonTools.getPropertyValueFromJsonData("rc",response);
		if(!"0".equals(rc)) {
			logger.info("http请求doris业务失败:" + response);
			String propertyValueFromJsonData = FastJsonTools.getPropertyValueFromJsonData("rmsg",response);
			throw new ManagerException("http请求doris业务失败:" + propertyValueFromJsonData);
		}
	}
	
	/**
	 * Not transactional, and it changes no local rows; it returns the loaded detail unchanged once
	 * both remote confirmations succeed.
	 */
	@Override
	public ChargeDetail continueCharge(String chargeId) throws ManagerException {
		ChargeDetail chargeDetail = chargeDetailRepo.findByChargeId(chargeId);
		if(chargeDetail == null) {
			throw new ManagerException("未找到充值记录!chargeId:" + chargeId);
		}

		Long rechargeAmount = chargeDetail.getRechargeAmount();
		// The recharge amount is sent as the paid amount in the confirmation, so a null amount is
		// rejected before any remote call is made.
		if(rechargeAmount == null) {
			throw new ManagerException("充值流水金额为空，请联系管理员确认是否需要人工处理。chargeId:" + chargeId);
		}
		// Doris is confirmed first; if the finance confirmation then fails, the error message
		// tells the operator to check whether Doris already processed it.
		httpPost(chargeId, dorisConfirmUri);
		dsiChargeDetailConfirm(chargeId, chargeDetail);

		return chargeDetail;
	}

	/*
	确认dsi相关充值数据
	*/
	private void dsiChargeDetailConfirm(String chargeId, ChargeDetail chargeDetail) throws ManagerException {
		// Builds a confirmation with fixed agent, channel and staff identifiers and channel type
		// 2, then sends it through a finance client that is created on each call.
		CardChargeConfirmRequest confirmRequest = new CardChargeConfirmRequest();
		// Submit time is the local clock without a zone, formatted as yyyy-MM-dd'T'HH:mm:ss.
		confirmRequest.setSubmitTime(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
		confirmRequest.setAgentId("52010106004");
		confirmRequest.setChannelId("5201010600404020009");
		confirmRequest.setChannelType(2);
		confirmRequest.setStaffId("52010106004");
		confirmRequest.setPaidAmount(chargeDetail.getRechargeAmount());
		// The paid amount is the whole recharge amount and the gift is zero, so nothing extra is
		// credited.
		confirmRequest.setGiftAmount(0L);
		confirmRequest.setChargeId(chargeId);
		
		String chargeUri = "http://127.0.0.1/dsi/app/common/finance";
		FinanceBinService financeBinService = new FinanceBinServiceImpl(chargeUri);
		CardChargeConfirmResponse confirmResponse = null;
		try {
			confirmResponse = financeBinService.cardChargeConfirm(confirmRequest);
		} catch (ApiRequestException | IOException e) {
			e.printStackTrace();
			throw new ManagerException("未成功确认圈存，请确认doris是否已成功处理。", e);
		}
		
		// Any status other than 1 is treated as a failure, and the response's own message is
		// thrown.
		if(confirmResponse.getStatus() != 1) {
			logger.info(confirmResponse.toJson());
			String message = confirmResponse.getMessage();
			throw new ManagerException(message);
		} 
	}

	@Override
	public ChargeDetail findById(String id) {
		return chargeDetailRepo.findById(Long.valueOf(id)).orElse(null);
	}

	@Override
	public Pagination page(RechargeOutlierReqeuest rechargeOutlierReqeuest) {
		// Validation runs before the query, so an unfiltered request never reaches the repository.
		this.valid(rechargeOutlierReqeuest);
		Pagination pagination = chargeDetailRepo.page(rechargeOutlierReqeuest);
		return pagination;
	}
	/**
	 * Requires text in at least one of chargeId and cardId; when both are blank it flags both
	 * fields and throws the unchecked MyViolationException.
	 */
	private void valid(RechargeOutlierReqeuest rechargeOutlierReqeuest) {
		MyViolationException violations = new MyViolationException();
		if(StringTools.hasText(rechargeOutlierReqeuest.getChargeId()) == false
				&&StringTools.hasText(rechargeOutlierReqeuest.getCardId()) == false) {
			violations.addViolation("chargeId", "请至少填写一个查询条件");
			violations.addViolation("cardId", "请至少填写一个查询条件");
		}
		if(violations.hasViolation()) {
			throw violations;
		}
	}

	@Override
	public ChargeDetail findByChargeId(String chargeId) {
		// Returns the repository result directly, which clearData and continueCharge treat as null
		// when the charge id is unknown.
		return chargeDetailRepo.findByChargeId(chargeId);
	}

}

/*
 * Places and corrects orders in the doris service over HTTP, and turns pending card-replacement
 * balance records into doris orders. OrderCharge and OrderCorrect each go through their own
 * private HTTP helper, which sends fixed channel parameters plus a JSON data field; the JSON reply
 * is then copied into a response object. SupplyCardFeeOrderCharge loads records from
 * SupplyCardBalanceDetailRepo and sends each one through QtztInterfaceJsonManager. It then writes
 * the outcome back onto that record. Both endpoint URIs are injected from commProperties.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.ManagerException;
import cn.com.ralralia.common.manager.net.http.HttpClientHelper;
import cn.com.ralralia.dsi.manager.joinpay.QtztInterfaceJsonManager;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderChargeJsonRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderChargeJsonResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderCorrectJsonRequest;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderCorrectJsonResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.SupplyCardFeeOrderChargeResponse;
import cn.com.ralralia.dsi.model.doris.DorisParam;
import cn.com.ralralia.dsi.model.joinpay.CardPreCancelNoticeResponseDate;
import cn.com.ralralia.dsi.model.joinpay.QtztJsonRequest;
import cn.com.ralralia.dsi.model.joinpay.SupplyCardFeeOrderChargeRequestDate;
import cn.com.ralralia.qtk.entity.SupplyCardBalanceDetail;
import cn.com.ralralia.qtk.repo.jpa.SupplyCardBalanceDetailRepo;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class OrderChargeManagerImpl extends AbstractManager implements OrderChargeManager{
	
	@Value("#{commProperties.dorisOrderChargeUri}")
	private String dorisOrderChargeUri;
	
	@Value("#{commProperties.dorisOrderCorrectUri}")
	private String dorisOrderCorrectUri;
	
	@Autowired
	private QtztInterfaceJsonManager qtztInterfaceJsonManager;
	
	@Autowired
	private SupplyCardBalanceDetailRepo supplyCardBalanceDetailRepo;
	/*
	 * 订单挂载，返回doris订单结果
	 */
	@Override
	public OrderChargeJsonResponse OrderCharge(String cardNo,String amount) throws Exception {
		OrderChargeJsonResponse  response = new OrderChargeJsonResponse();
		// Math.random() * 900 lies in [0, 900), so after the cast and +100 num is always a
		// three-digit value from 100 to 999. The order number is "xftf", then the current epoch
		// milliseconds, then those three digits.
		int num= (int) (Math.random() * 900 ) + 100; 
		String outOrderNo = "xftf"+new Date().getTime() +num ;
		String jsonText = httpPostCharge(cardNo,outOrderNo,amount,dorisOrderChargeUri);
		JSONObject JSONObj = JSONObject.parseObject(jsonText);
		String datas = JSONObj.getString("data");
		// A reply without a data field counts as a failure: its top-level rcode and rmsg are
		// returned and orderNo stays unset. Otherwise data holds a nested JSON string, and its
		// orderNo, rc and rmsg are copied.
		if (datas == null) {
			response.setRc(JSONObj.getString("rcode"));
			response.setRmsg(JSONObj.getString("rmsg"));
			return response;
		}
		JSONObject JSONObjs = JSONObject.parseObject(datas);
		String orderNo = JSONObjs.getString("orderNo");
		String rc = JSONObjs.getString("rc");
		String rmsg = JSONObjs.getString("rmsg");
		response.setOrderNo(orderNo);
		response.setRc(rc);
		response.setRmsg(rmsg);
		return response;
	}
    
	
	/*
	 * 补卡原金额转换为doris订单
	 */
	@Override
	public void SupplyCardFeeOrderCharge(){
	  // Each record has its own try, so a failing record is logged as an error and the
	  // remaining records are still processed.
	  try {
		List<SupplyCardBalanceDetail> list = supplyCardBalanceDetailRepo.ListByStatus() ;
		
		if(list.size()>0-1) {
			for(SupplyCardBalanceDetail s:list) {
			  try {
				
				String cardId = s.getCardId() ;
				String balance = s.getCardBalance().toString() ;
				// The same three-digit suffix scheme as OrderCharge, with the prefix bke, gives
				// each record its own outOrderNo.
				int num= (int) (Math.random() * 900 ) + 100;
				String outOrderNo = "bke"+new Date().getTime() +num ;
				SupplyCardFeeOrderChargeRequestDate data = new SupplyCardFeeOrderChargeRequestDate() ;
				data.setCardNo(cardId);
				data.setAmount(balance);
				data.setOutOrderNo(outOrderNo);
				//获取返回参数data
				QtztJsonRequest req = new QtztJsonRequest();
				req.setData(data);
				req.setStaffId("bk"); 
				req.setAgentId("52010106004");
				req.setSign("123213");
				req.setStamp("1563271471061");
				req.setChannelType(2);
				req.setTerminalId("999999999999");
				req.setToken("YOUR_TOKEN");
				req.setChannelId("5201010600426010015");
				
				SupplyCardFeeOrderChargeResponse obj =(SupplyCardFeeOrderChargeResponse)qtztInterfaceJsonManager.sendQtzt(req, SupplyCardFeeOrderChargeResponse.class);
				// Success needs both the outer rcode and the inner data rc to be 0. Only then is
				// outOrderNo stored and status set to 1. Any other result saves the returned rmsg
				// as the record's message and leaves status unchanged.
				if(obj.getRcode().intValue()==0) {//校验成功
					CardPreCancelNoticeResponseDate dateP = obj.getData();
					Integer rc = dateP.getRc() ;
					String rmsg = dateP.getRmsg();
					logger.info(rmsg);
					if(rc.intValue() ==0) {
						s.setOutOrderNo(data.getOutOrderNo());
						s.setStatus(1);
						supplyCardBalanceDetailRepo.save(s) ;
					}else {
						 //其他存续信息，则为出错信息
		                s.setMessage(rmsg);
		                supplyCardBalanceDetailRepo.save(s) ;
					}
				}else {
					String rmsg = obj.getRmsg() ;
	                //其他存续信息，则为出错信息
	                s.setMessage(rmsg);
	                supplyCardBalanceDetailRepo.save(s) ;
				}
			  } catch (Exception e) {
				logger.error("-----------------------补卡额转换doris订单异常-------------------------------", e);
			  }
				
			}
		}
		
	} catch (Exception e) {
		// Reached when loading the list fails, because per-record failures are caught inside the
		// loop. This case is logged only at debug level, unlike the per-record error log.
		logger.debug("-----------------------补卡额转换doris订单异常-------------------------------");
		logger.debug(e.toString());
	}
		
	}
	
	/**
	 * Builds the charge form. OrderChargeJsonRequest.toJson serializes the card number, order
	 * number and amount into the data parameter, and every other parameter is a fixed value.
	 * Returns the raw response body.
	 */
	private String httpPostCharge(String cardNo,String outOrderNo,String amount,String uri ) throws ManagerException{
		OrderChargeJsonRequest orderCharge = new OrderChargeJsonRequest();
		logger.info("doris uri:"+uri);
        String charset = "UTF-8";
        List<DorisParam> params = Lists.newArrayList();  
        orderCharge.setCardNo(cardNo);
        orderCharge.setOutOrderNo(outOrderNo);
        orderCharge.setAmount(amount);
        String data = orderCharge.toJson();
        params.add(new DorisParam("appId", "YOUR_APP_ID"));
        params.add(new DorisParam("terminalId", "999999999999"));
        params.add(new DorisParam("agentId", "52010106004"));
        params.add(new DorisParam("channelId", "5201010600426300001"));
        params.add(new DorisParam("channelType", "2"));
        params.add(new DorisParam("keyType", "0"));
        params.add(new DorisParam("key", "0"));
        params.add(new DorisParam("staffId", "52010106004040200031017370501"));
        params.add(new DorisParam("Password", "YOUR_PASSWORD"));
        params.add(new DorisParam("token", " "));
        params.add(new DorisParam("sign", " "));
        params.add(new DorisParam("zip", " "));
        params.add(new DorisParam("data", data));
        String responseStr=null;
        // Any failure, I/O or otherwise, is printed and rethrown as a ManagerException with a
        // fixed message. The original exception is not attached to it.
        try {
			responseStr = HttpClientHelper.httpPost(uri, charset, params,charset);
			
        } catch (IOException e) {
        	e.printStackTrace();
			e.getMessage(); 
        	throw new ManagerException("http请求doris失败,请检查网络或配置文件");
		} catch (Exception e) { 
			e.printStackTrace();
			e.getMessage(); 
        	throw new ManagerException("http请求doris失败,请联系管理员检查网络或配置文件");
		}
        return responseStr;
		
	}

	
		 /*
	     * 退款接口、金额调整
	     * @param outOrderNo
	     * @return
	     * @throws Exception
	     */
	@Override
	public OrderCorrectJsonResponse OrderCorrect(String outOrderNo) throws Exception {
		OrderCorrectJsonResponse response = new OrderCorrectJsonResponse();
		// Unlike OrderCharge, orderNo, rcode and rmsg are all read from the top level of the
		// reply, with no nested data object.
		String jsonText = httpPostCorrect(outOrderNo,dorisOrderCorrectUri);
		JSONObject JSONObj = JSONObject.parseObject(jsonText);
		String orderNo = JSONObj.getString("orderNo");
		String rc = JSONObj.getString("rcode");
		String rmsg = JSONObj.getString("rmsg");
		response.setOrderNo(orderNo);
		response.setRc(rc);
		response.setRmsg(rmsg);
		return response;
	}
	
	
	/**
	 * Uses the same parameter set as httpPostCharge, but its data JSON carries only the outOrderNo
	 * to correct.
	 */
	private String httpPostCorrect(String outOrderNo,String uri ) throws ManagerException{
		OrderCorrectJsonRequest orderCorrect = new OrderCorrectJsonRequest();
		logger.info("doris uri:"+uri);
        String charset = "UTF-8";
        List<DorisParam> params = Lists.newArrayList();  
        orderCorrect.setOutOrderNo(outOrderNo);
        String data = orderCorrect.toJson();
        params.add(new DorisParam("appId", "YOUR_APP_ID"));
        params.add(new DorisParam("terminalId", "999999999999"));
        params.add(new DorisParam("agentId", "52010106004"));
        params.add(new DorisParam("channelId", "5201010600426300001"));
        params.add(new DorisParam("channelType", "2"));
        params.add(new DorisParam("keyType", "0"));
        params.add(new DorisParam("key", "0"));
        params.add(new DorisParam("staffId", "52010106004040200031017370501"));
        params.add(new DorisParam("Password", "YOUR_PASSWORD"));
        params.add(new DorisParam("token", " "));
        params.add(new DorisParam("sign", " "));
        params.add(new DorisParam("zip", " "));
        params.add(new DorisParam("data", data));
        String responseStr=null;
        try {
			responseStr = HttpClientHelper.httpPost(uri, charset, params,charset);
			
        } catch (IOException e) {
        	e.printStackTrace();
			e.getMessage(); 
        	throw new ManagerException("http请求doris失败,请检查网络或配置文件");
		} catch (Exception e) { 
			e.printStackTrace();
			e.getMessage(); 
        	throw new ManagerException("http请求doris失败,请联系管理员检查网络或配置文件");
		}
        return responseStr;
		
	}
	
	
}

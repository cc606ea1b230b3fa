package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderChargeJsonResponse;
import cn.com.ralralia.dsi.model.comm.protocol.finance.OrderCorrectJsonResponse;

/**
 * Doris order operations: mounting an amount on a card, converting supplementary-card balances,
 * and refund correction.
 */
public interface OrderChargeManager {

	/**
	 *  订单挂载
	* @param cardNo　国交卡号
	* @param amount　 挂载金额
	* @return 
	* @throws Exception
	 */
	OrderChargeJsonResponse OrderCharge(String cardNo,String amount)throws Exception;

	/**
	 *  补卡原金额转换为doris订单
	 */
	void SupplyCardFeeOrderCharge();
	
	 /*
     * 退款接口、金额调整
     * @param outOrderNo
     * @return
     * @throws Exception
     */
	OrderCorrectJsonResponse OrderCorrect(String outOrderNo) throws Exception;
}

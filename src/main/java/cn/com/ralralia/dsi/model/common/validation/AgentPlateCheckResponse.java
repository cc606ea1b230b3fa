package cn.com.ralralia.dsi.model.common.validation;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * <p>
 * 代理业务的车牌校验接口
 * <p>
 *
 */
public class AgentPlateCheckResponse extends CommQtkResponse{
	// 检测结果的返回码：
	// 0 - 没有记录
	// 1 - 有记录
	private int rc;
	// 返回红色预警的详细内容：
	// <盗抢车时间>,<盗抢车状态>,<车主姓名>,<联系方式>,<车牌种别>,<车身颜色>,<发动机号>,<纳车日期>
	// <盗抢车时间> 格式为yyyyMMddHHmmss
	// <盗抢车状态>：0-未找回，1-已找回
	// <车主姓名> 最大50字符
	// <联系方式> 1-50个字符的联系电话
	// <车牌种别> 与入口消费交易接口的车牌种别一致
	// <车身颜色> 与入口消费交易接口的车身颜色一致
	// <发动机号> 最大20字符
	// <纳车日期> 格式为yyyyMM
	private String rmsg;
	// 该车的车型，与交易发送的车型一致
	private int cardType;

	/**
	 * 检测结果的返回码：
		0 - 没有记录
		1 - 有记录
	 * @return
	 */
	public int getRc() {
		// rc and cardType are primitive int, so a response that never sets them reads 0. For rc, 0
		// also means "no record".
		return rc;
	}

	/**
	 * 检测结果的返回码：
		0 - 没有记录
		1 - 有记录
	 * @param rc
	 */
	public void setRc(int rc) {
		this.rc = rc;
	}

	/**
	 * 返回红色预警的详细内容
	 * @return
	 */
	public String getRmsg() {
		// When filled, this holds eight comma-separated fields in the order given on the field.
		return rmsg;
	}

	/**
	 * 返回红色预警的详细内容
	 * @param rmsg
	 */
	public void setRmsg(String rmsg) {
		this.rmsg = rmsg;
	}

	/**
	 * 该车的车型，与交易发送的车型一致
	 * @return
	 */
	public int getCardType() {
		return cardType;
	}

	/**
	 * 该车的车型，与交易发送的车型一致
	 * @param cardType
	 */
	public void setCardType(int cardType) {
		this.cardType = cardType;
	}

}

package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 账户充值返回
 */
public class AccountChargeResponse extends CommQtkResponse {

}

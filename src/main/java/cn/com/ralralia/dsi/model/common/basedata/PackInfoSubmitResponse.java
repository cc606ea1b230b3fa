package cn.com.ralralia.dsi.model.common.basedata;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 充值平台套餐上报 返回
 */
public class PackInfoSubmitResponse extends CommQtkResponse {


	

}

package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

/**
 * 异常流水强制清除/确认圈存请求(RECHARGEOUTLIERCLEARDATA、RECHARGEOUTLIERCONTINUECHARGE共用)
 */
public class ForceFixReqeuest extends CommQtkRequset {

}

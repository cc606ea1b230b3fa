package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 *通行费小额免密免签支付申请上报返回
 */
public class MicropaymentResponse extends CommQtkResponse {
}

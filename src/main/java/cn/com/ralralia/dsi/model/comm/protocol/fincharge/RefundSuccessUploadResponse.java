package cn.com.ralralia.dsi.model.comm.protocol.fincharge;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 退款结果上传返回
 */
public class RefundSuccessUploadResponse extends CommQtkResponse {

}

package cn.com.ralralia.dsi.model.comm.protocol.fincharge;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

/**
 * 退款结果上传请求
 */
public class RefundSuccessUploadRequest extends CommQtkRequset {

}

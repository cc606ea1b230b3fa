package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

/**
 * 回收请求
 */
public class RecoveryRequest extends CommQtkRequset {

}

package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 开户应答
 *
 */
public class AccountApplyResponse extends CommQtkResponse {
}

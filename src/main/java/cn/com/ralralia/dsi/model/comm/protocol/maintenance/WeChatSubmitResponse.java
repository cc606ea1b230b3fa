/*
 * Adds no fields or behaviour to CommQtkResponse, so it carries only what that parent defines.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class WeChatSubmitResponse extends CommQtkResponse {
}

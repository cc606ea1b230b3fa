/*
 * Response for the install confirmation; it adds nothing to the CommQtkResponse base.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class InstallConfirmResponse extends CommQtkResponse {
}

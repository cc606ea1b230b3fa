/*
 * Response for the platform information submission; it adds nothing to the CommQtkResponse base.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class IssuePlatformInformSubmitResponse extends CommQtkResponse {
}

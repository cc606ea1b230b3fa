/*
 * Response for the OBU application; it adds nothing to the CommQtkResponse base.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class OBUApplyResponse extends CommQtkResponse{
}

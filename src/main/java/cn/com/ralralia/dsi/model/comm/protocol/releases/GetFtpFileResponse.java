/*
 * Reply to the file notice, with no fields beyond those inherited from CommQtkResponse.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class GetFtpFileResponse extends CommQtkResponse { 

}

/*
 * Reply to the business-information check, adding no fields to CommQtkResponse.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class IcbcBaseInfoHandleResponse extends CommQtkResponse { 

}

/*
 * Response for an OBU information change that adds no fields to CommQtkResponse.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class OBUInfoChangeResponse extends CommQtkResponse {

}

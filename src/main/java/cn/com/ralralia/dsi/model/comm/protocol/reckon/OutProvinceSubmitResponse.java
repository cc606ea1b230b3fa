/*
 * Declares no members of its own, so its content and behaviour come entirely from CommQtkResponse.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class OutProvinceSubmitResponse extends CommQtkResponse {
}

/*
 * Adds no fields; the reply consists only of what it inherits from CommQtkResponse.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class TransSerialNoResponse extends CommQtkResponse {
}

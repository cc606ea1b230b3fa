/*
 * Adds no fields, so it carries only what CommQtkResponse holds.
 */
package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class RecoveryResponse extends CommQtkResponse {

}

/*
 * Response to a card package change that adds no fields to the common response.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardPackageChangeResponse extends CommQtkResponse {

}

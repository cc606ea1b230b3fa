/*
 * Confirm response that adds nothing to the fields it inherits.
 */
package cn.com.ralralia.dsi.model.supplycardbalance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class SupplyCardBalanceConfirmResponse extends CommQtkResponse {

}

/*
 * Reversal application result with no fields beyond the shared response base.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardReverseApplyResponse extends CommQtkResponse {
}

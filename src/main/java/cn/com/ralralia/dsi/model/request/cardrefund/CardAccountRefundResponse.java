/*
 * Extends BaseModel with no fields or methods of its own.
 */
package cn.com.ralralia.dsi.model.request.cardrefund;

import cn.com.ralralia.common.model.BaseModel;

public class CardAccountRefundResponse extends BaseModel {
}

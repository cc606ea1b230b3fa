/*
 * Empty card refund result type; all members come from BaseModel.
 */
package cn.com.ralralia.dsi.model.request.totalcardrefund;

import cn.com.ralralia.common.model.BaseModel;

public class TotalCardRefundResponse extends BaseModel {

}

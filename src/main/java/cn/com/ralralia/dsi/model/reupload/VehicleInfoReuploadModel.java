/*
 * Declares no fields or methods; everything comes from BaseModel.
 */
package cn.com.ralralia.dsi.model.reupload;

import cn.com.ralralia.common.model.BaseModel;

public class VehicleInfoReuploadModel extends BaseModel{

}

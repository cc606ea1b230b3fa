package cn.com.ralralia.dsi.model.cardoperation.cardapply;

import cn.com.ralralia.common.model.BaseModel;

/**
 * cos调用卡片的返回模型
 */
public class CardResponse extends BaseModel {
}

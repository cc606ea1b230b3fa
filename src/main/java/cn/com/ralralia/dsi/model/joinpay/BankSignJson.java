package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.entity.BaseEntity;

/***
 * 签约json基类
 */
public class BankSignJson extends BaseEntity {

}

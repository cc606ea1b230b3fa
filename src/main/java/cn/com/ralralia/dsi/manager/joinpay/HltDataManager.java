/*
 * Declares two creators of data for a type code, one built from a customer and one from an OBU
 * record.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.OBUInfo;

public interface HltDataManager {
 void createHtlData(CustomerInfo customerInfo, Integer type);

 void createHltData(OBUInfo obuInfo, Integer type);
}

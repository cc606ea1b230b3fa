/*
 * Declares submission of in-province gantry transactions from a client address, returning the
 * trade ids that were not stored.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.InProvinceSubmitGantryRequest;

import java.util.List;

public interface InETCTUProvinceSubmitManager {
	/*
	返回未入库的流水
	*/
	List<String> inETCTUProvinceSubmit(String ip, InProvinceSubmitGantryRequest request) throws ServiceHandleException;

}

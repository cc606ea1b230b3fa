/*
 * Declares the single operation for storing a request's transaction serial numbers.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialNoRequest;

public interface TransSerialNoManager {

	void transSerialNo(TransSerialNoRequest request, String extra);
	
}

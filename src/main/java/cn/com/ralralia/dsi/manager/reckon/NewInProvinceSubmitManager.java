/*
 * Declares one operation that takes an FTP address, a submit request and an ex value and returns a
 * list of strings.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.NewInProvinceSubmitRequest;

import java.util.List;

public interface NewInProvinceSubmitManager {

	List<String> newInProvinceSubmit(String ftpIp,NewInProvinceSubmitRequest request,Integer ex) throws ServiceHandleException;

	
	
}

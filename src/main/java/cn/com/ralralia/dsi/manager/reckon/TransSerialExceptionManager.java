/*
 * Declares one operation that handles an exception transaction request along with its source file
 * name.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialExceptionRequest;

public interface TransSerialExceptionManager {
	
	/**
	 * 异常流水处理
	 * @param model
	 * @param fileName
	 */
	public void transSerialException(TransSerialExceptionRequest model,String fileName);
}

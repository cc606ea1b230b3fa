/*
 * Base for request payloads that keeps a QtztTransType, which is set once by the constructor and
 * has no setter.
 */
package cn.com.ralralia.dsi.model.joinpay;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class QtztJsonRequestData{
	@JsonIgnore
	private QtztTransType qtztTransType;
	
	public QtztJsonRequestData(QtztTransType qtztTransType){
		this.qtztTransType=qtztTransType;
	}
	
	public QtztTransType getQtztTransType() {
		return qtztTransType;
	}
}

/*
 * Three handling states, waiting, succeeded and failed, each with a Chinese label returned by
 * getValue.
 */
package cn.com.ralralia.dsi.model.comm.nio.protocol;

public enum NioHandleStatus {
	WAITING("待处理") {		
	},

	SUCCESS("处理成功") {
	},
	
	FAILED("处理失败") {
	};
	
	private NioHandleStatus(String value){
		this.value = value;
	}
	
	private String value;

	public String getValue() {
		return value;
	}
}

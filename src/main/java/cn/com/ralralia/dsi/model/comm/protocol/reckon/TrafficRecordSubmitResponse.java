/*
 * Reply to a traffic-record submission that adds a push status to the inherited response fields;
 * it is 0 unless a setter changes it.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 上报通行流水的响应
 *
 */
public class TrafficRecordSubmitResponse extends CommQtkResponse {

	/** 推送状态, 默认0 */
	private Integer pushStatus = 0;

	public Integer getPushStatus() {
		return pushStatus;
	}

	public void setPushStatus(Integer pushStatus) {
		this.pushStatus = pushStatus;
	}
}

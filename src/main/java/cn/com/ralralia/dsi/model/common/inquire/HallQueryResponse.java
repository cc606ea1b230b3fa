/*
 * Reply to the service hall query: the CommQtkResponse fields plus a list of HallList entries,
 * which stays null until set.
 */
package cn.com.ralralia.dsi.model.common.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

import java.util.List;

/**
 * 网点查询
 */
public class HallQueryResponse extends CommQtkResponse {
	private List<HallList> hallList;

	public List<HallList> getHallList() {
		return hallList;
	}

	public void setHallList(List<HallList> hallList) {
		this.hallList = hallList;
	}

}

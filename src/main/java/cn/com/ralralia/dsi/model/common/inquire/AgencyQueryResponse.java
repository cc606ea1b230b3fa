/*
 * Reply to the partner institution query: the inherited CommQtkResponse fields plus a list of
 * AgencyList entries, which stays null until set.
 */
package cn.com.ralralia.dsi.model.common.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

import java.util.List;

/**
 * 协作机构查询
 *
 */
public class AgencyQueryResponse extends CommQtkResponse {
	private List<AgencyList> agencyList;

	public List<AgencyList> getAgencyList() {
		return agencyList;
	}

	public void setAgencyList(List<AgencyList> agencyList) {
		this.agencyList = agencyList;
	}

}

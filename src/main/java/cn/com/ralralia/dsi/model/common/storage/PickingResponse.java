/*
 * Response body carrying a list of PickingList entries; the setter stores the given list and the
 * getter returns that same reference.
 */
package cn.com.ralralia.dsi.model.common.storage;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

import java.util.List;

public class PickingResponse extends CommQtkResponse{
	
	private List<PickingList> pickingList;
	
	public List<PickingList> getPickingList() {
		return pickingList;
	}

	public void setPickingList(List<PickingList> pickingList) {
		this.pickingList = pickingList;
	}

}

/*
 * Response holder for the customer query, adding a list of CustomerInfoModel entries to the
 * inherited common response fields; the list stays null until it is set.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

import java.util.List;

public class CustomerInfoQueryResponse extends CommQtkResponse{
	private List<CustomerInfoModel> customerInfo;

	public List<CustomerInfoModel> getCustomerInfo() {
		return customerInfo;
	}

	public void setCustomerInfo(List<CustomerInfoModel> customerInfo) {
		this.customerInfo = customerInfo;
	}
	
}

/*
 * Builds a paged HQL query for CustomerInfo rows whose tel column equals customerTel, ordered by
 * id.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;
import cn.com.ralralia.qtk.entity.CustomerInfo;

public class CustomerInfoQueryPagnRequest extends JpaPageableDataRequest<CustomerInfo>{
	
	private String customerTel;
	
	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder hqlBuilder = new HqlBuilder("from CustomerInfo where 1=1 ");
		hqlBuilder.append("and tel = :customerTel ", this.customerTel);
		// The order clause is appended last because it must follow every where condition;
		// appending a filter after it would give an invalid query.
		hqlBuilder.append("order by id");
		return hqlBuilder;
	}

	public String getCustomerTel() {
		return customerTel;
	}

	public void setCustomerTel(String customerTel) {
		this.customerTel = customerTel;
	}
	
	

	

}

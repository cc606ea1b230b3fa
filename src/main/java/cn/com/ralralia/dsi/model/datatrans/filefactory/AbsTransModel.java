package cn.com.ralralia.dsi.model.datatrans.filefactory;

import cn.com.ralralia.dsi.model.comm.QtkServiceType;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * Upload model tied to the service type it is uploaded as. The type is fixed by the subclass
 * constructor and is left out of the JSON.
 */
public abstract class AbsTransModel extends BaseEntity {

	@JsonIgnore
	private final QtkServiceType serviceType;

	protected AbsTransModel(QtkServiceType serviceType) {
		this.serviceType = serviceType;
	}

	@JsonIgnore
	public QtkServiceType getServiceType() {
		return serviceType;
	}

}

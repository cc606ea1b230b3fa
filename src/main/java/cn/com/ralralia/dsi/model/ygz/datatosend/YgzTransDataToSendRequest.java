/*
 * Selects the YgzDataToSend rows with a given ygzHasSend value among the given transfer types,
 * ordered by createTime ascending. Unlike the base request, it adds no daspHasSend or operation
 * condition, so ADD rows are returned whatever their other flag is.
 */
package cn.com.ralralia.dsi.model.ygz.datatosend;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDataRequest;
import cn.com.ralralia.dsi.entity.YgzDataToSend;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

import java.util.List;

public class YgzTransDataToSendRequest extends JpaDataRequest<YgzDataToSend> {
	private Integer ygzHasSend;
	private List<NioTransferType> transferTypes;

	/**
	 * The no-arg constructor leaves both filter values null until the setters are called.
	 */
	public YgzTransDataToSendRequest() {
	}

	public YgzTransDataToSendRequest(Integer ygzHasSend, List<NioTransferType> transferTypes) {
		this.ygzHasSend = ygzHasSend;
		this.transferTypes = transferTypes;
	}

	@Override
	public HqlBuilder toSelectHql() {
		HqlBuilder builder = new HqlBuilder("from YgzDataToSend where 1=1");
		// The flag is bound as a named parameter, so the caller picks the sent or unsent rows.
		builder.append(" and ygzHasSend = :ygzHasSend", ygzHasSend);
		builder.append(" and nioTransferType in (:transferTypes)", transferTypes);
		builder.append(" order by createTime asc");
		return builder;
	}

	public Integer getYgzHasSend() {
		return ygzHasSend;
	}

	public void setYgzHasSend(Integer ygzHasSend) {
		this.ygzHasSend = ygzHasSend;
	}

	public List<NioTransferType> getTransferTypes() {
		return transferTypes;
	}

	public void setTransferTypes(List<NioTransferType> transferTypes) {
		this.transferTypes = transferTypes;
	}

}

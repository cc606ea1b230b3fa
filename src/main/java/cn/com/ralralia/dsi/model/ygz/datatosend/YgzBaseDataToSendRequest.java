/*
 * Selects the queued YgzDataToSend rows of the given transfer types that are not yet sent to ygz,
 * oldest first. ADD rows qualify only once daspHasSend is 1, while every other operation qualifies
 * whatever that flag is.
 */
package cn.com.ralralia.dsi.model.ygz.datatosend;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDataRequest;
import cn.com.ralralia.dsi.entity.YgzDataToSend;
import cn.com.ralralia.dsi.model.comm.nio.protocol.NioTransferType;

import java.util.List;

public class YgzBaseDataToSendRequest extends JpaDataRequest<YgzDataToSend> {
	private List<NioTransferType> transferTypes;
	
	public YgzBaseDataToSendRequest(List<NioTransferType> transferTypes) {
		this.transferTypes = transferTypes;
	}
	
	@Override
	public HqlBuilder toSelectHql() {
		// "where 1=1" lets each appended condition begin with "and".
		HqlBuilder builder = new HqlBuilder("from YgzDataToSend where 1=1");
		builder.append(" and nioTransferType in (:transferTypes)", transferTypes);
		builder.append(" and ygzHasSend = 0");
		builder.append(" and ((daspHasSend = 1 and operation = 'ADD') or (operation != 'ADD'))");
		builder.append(" order by createTime asc");
		return builder;
	}

	public List<NioTransferType> getTransferTypes() {
		return transferTypes;
	}

	public void setTransferTypes(List<NioTransferType> transferTypes) {
		this.transferTypes = transferTypes;
	}

	
	
}

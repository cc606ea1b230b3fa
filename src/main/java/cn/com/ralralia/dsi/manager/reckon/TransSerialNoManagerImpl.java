/*
 * Stores each serial number carried by a TransSerialNoRequest as its own TransSerialNo entity,
 * building the whole list first and then handing it to the repository in one saveAll call.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialNoRequest;
import cn.com.ralralia.qtk.entity.TransSerialNo;
import cn.com.ralralia.qtk.repo.jpa.TransSerialNoRepo;

import com.google.common.collect.Lists;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransSerialNoManagerImpl extends AbstractManager implements TransSerialNoManager {

	@Autowired
	private TransSerialNoRepo transSerialNoRepo;

	@Override
	public void transSerialNo(TransSerialNoRequest request, String extra) {
		// An empty list returns before the repository is touched. A null list would throw here,
		// because size() is called on it directly.
		if(request.getSerialNos().size()==0)
			return;
		List<TransSerialNo> transSerialNos = Lists.newArrayList();
		request.getSerialNos().forEach(serialNo ->{
			TransSerialNo transSerialNo = new TransSerialNo();
			transSerialNo.setTransSerialNo(serialNo);
			transSerialNos.add(transSerialNo);
		});
		transSerialNoRepo.saveAll(transSerialNos);
	}

}

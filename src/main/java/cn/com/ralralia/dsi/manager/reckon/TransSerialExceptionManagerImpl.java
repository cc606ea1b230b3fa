/*
 * Records a transaction-serial exception by copying the request's handle date and serial type into
 * a new TransSerialException, stamping its creation time and saving it through the injected
 * repository.
 */
package cn.com.ralralia.dsi.manager.reckon;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.dsi.model.comm.protocol.reckon.TransSerialExceptionRequest;
import cn.com.ralralia.dsi.model.util.QTKUtils;
import cn.com.ralralia.qtk.entity.TransSerialException;
import cn.com.ralralia.qtk.repo.jpa.TransSerialExceptionRepo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TransSerialExceptionManagerImpl extends AbstractManager implements TransSerialExceptionManager {

	@Autowired
	private TransSerialExceptionRepo transSerialExceptionRepo;
	
	@Override
	public void transSerialException(TransSerialExceptionRequest request, String extra) {
		
		TransSerialException transSerialException = new TransSerialException();
		transSerialException.setHandleDate(request.getHandleDate());
		transSerialException.setSerialType(request.getSerialType());
		// The creation time comes from QTKUtils and not from the request, so the caller cannot set
		// it.
		transSerialException.setCreateTime(QTKUtils.getNowDateTimeStrWithoutT());
		transSerialExceptionRepo.save(transSerialException);
	}

}

/*
 * Transfer failure that carries a CommonStatus together with its integer code. One constructor
 * takes the code from a given status; the other looks up the status from a given code and keeps
 * the cause.
 */
package cn.com.ralralia.dsi.model.comm.nio.protocol;

import cn.com.ralralia.common.manager.ManagerException;
import cn.com.ralralia.qtk.entity.dict.CommonStatus;

public class NioTransferException extends ManagerException {

	private static final long serialVersionUID = 3039557903232247146L;

	private CommonStatus status;
	private int errCode;

	/**
	 * status must not be null, because getCode is called on it.
	 */
	public NioTransferException(String message, CommonStatus status) {
		super(message);
		errCode = status.getCode();
		this.status = status;
	}

	public NioTransferException(String message, Throwable cause, int errCode) {
		super(message, cause);
		this.errCode = errCode;
		this.status = CommonStatus.valueOfCode(errCode);
	}

	public int getErrCode() {
		return errCode;
	}

	/**
	 * The setters for the code and the status work independently, so after either call the two may
	 * no longer match.
	 */
	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public CommonStatus getStatus(){
		return status;
	}

	public void setStatus(CommonStatus status){
		this.status = status;
	}
}

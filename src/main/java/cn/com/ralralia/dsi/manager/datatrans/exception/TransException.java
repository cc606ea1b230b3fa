package cn.com.ralralia.dsi.manager.datatrans.exception;

import cn.com.ralralia.qtk.entity.dict.CommonStatus;

/**
 * Unchecked failure while converting data for a transfer, e.g. a null source or a failed bean
 * copy. It carries the status the failure is reported with.
 */
public class TransException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final CommonStatus status;

    public TransException(String message, CommonStatus status) {
        super(message);
        this.status = status;
    }

    public CommonStatus getStatus() {
        return status;
    }
}

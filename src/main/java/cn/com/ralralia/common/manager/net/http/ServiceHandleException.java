package cn.com.ralralia.common.manager.net.http;

/**
 * A service failure with a numeric error code (see QtkServiceError). Unchecked, so a
 * transactional method rolls back when it propagates unless noRollbackFor names it.
 */
public class ServiceHandleException extends RuntimeException {

    private static final long serialVersionUID = 6208418617414405247L;

    private final int code;

    public ServiceHandleException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

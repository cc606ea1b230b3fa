package cn.com.ralralia.common.manager;

/**
 * Failure raised by a manager. Unchecked, so a transactional method that throws it rolls back.
 */
public class ManagerException extends RuntimeException {

    private static final long serialVersionUID = -2412395727432786113L;

    public ManagerException(String message) {
        super(message);
    }

    public ManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}

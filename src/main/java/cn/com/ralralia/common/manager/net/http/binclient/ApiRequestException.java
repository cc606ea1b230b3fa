package cn.com.ralralia.common.manager.net.http.binclient;

/**
 * Failure of the bin request layer: the service answered, but not with a usable reply (an HTTP
 * status other than 200, or a body that is empty or cannot be read as the response class).
 * Checked, and unrelated to IOException, which stays for transport failures.
 */
public class ApiRequestException extends Exception {

    private static final long serialVersionUID = -5306327806325718338L;

    public ApiRequestException(String message) {
        super(message);
    }

    public ApiRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}

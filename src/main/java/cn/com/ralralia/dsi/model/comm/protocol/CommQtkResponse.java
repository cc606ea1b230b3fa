package cn.com.ralralia.dsi.model.comm.protocol;

/**
 * Common reply of the bin services. status 1 means success; otherwise message says why it failed.
 */
public class CommQtkResponse extends AbstractQtkResponse {

    private Integer status;

    private String message;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

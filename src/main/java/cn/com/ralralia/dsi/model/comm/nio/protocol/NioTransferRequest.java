/*
 * Request packet: adds username and password to the inherited header, length, file name and JSON
 * fields.
 */
package cn.com.ralralia.dsi.model.comm.nio.protocol;

/**
 * 交通一点通自定义 有线数据 交互协议 请求数据包: credentials, the file name and its JSON.
 * @concurrent 非线程安全
 */
public class NioTransferRequest extends AbstractNioTransferProtocol {

    private String username;

    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The base class offers only a file name getter, so these setters are how the body gets
     * filled.
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setJson(String json) {
        this.json = json;
    }

}

package cn.com.ralralia.common.model.file;

/**
 * A request file as posted to a file service: its name, its bytes and the auth string sent
 * along with it.
 */
public class FileProtocolRequest {

    private final String fileName;

    private final byte[] content;

    private String authStr;

    public FileProtocolRequest(String fileName, byte[] content) {
        this.fileName = fileName;
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getContent() {
        return content;
    }

    public String getAuthStr() {
        return authStr;
    }

    /**
     * Returns this, so it can be chained after toRequest(..).
     */
    public FileProtocolRequest setAuthStr(String authStr) {
        this.authStr = authStr;
        return this;
    }
}

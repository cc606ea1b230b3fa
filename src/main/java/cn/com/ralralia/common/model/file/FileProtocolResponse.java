package cn.com.ralralia.common.model.file;

/**
 * A reply file: its name and its JSON or XML text.
 */
public class FileProtocolResponse {

    private final String fileName;

    private final String content;

    public FileProtocolResponse(String fileName, String content) {
        this.fileName = fileName;
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContent() {
        return content;
    }
}

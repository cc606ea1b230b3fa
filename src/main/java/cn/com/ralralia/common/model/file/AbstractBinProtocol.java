package cn.com.ralralia.common.model.file;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.pub.json.ObjectMapperBuilder;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.zip.GZIPOutputStream;

/**
 * Base of the file protocol messages, which travel as JSON or XML files. Jackson maps them in
 * both forms, honouring @JsonIgnore and @JsonInclude; unknown properties are ignored on read.
 */
public abstract class AbstractBinProtocol {

    /** Code of a file that cannot be read as the expected message (QtkServiceError.FOMAT_FAILED). */
    private static final int FORMAT_FAILED = 20703;
    /** Code of a message that cannot be written (QtkServiceError.UNKOWN_FAILED). */
    private static final int WRITE_FAILED = 20803;

    private static final ObjectMapper JSON_MAPPER = ObjectMapperBuilder.create().build();
    private static final XmlMapper XML_MAPPER = ObjectMapperBuilder.create().build(new XmlMapper());

    private String fileName;

    /**
     * A file name the message carries, set only by whoever holds it; left out of the JSON and XML
     * while null. Nothing here sets it.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String toJson() {
        try {
            return JSON_MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Null, "" and whitespace-only text give false.
     */
    protected boolean hasText(String text) {
        return StringTools.hasText(text);
    }

    /**
     * Reads a JSON request file. A file that is not JSON of clazz throws ServiceHandleException
     * (20703).
     */
    protected static <T> T json2Request(Class<T> clazz, InputStream in) {
        return read(JSON_MAPPER, clazz, in);
    }

    /**
     * Reads an XML request file. A file that is not XML of clazz throws ServiceHandleException
     * (20703).
     */
    protected static <T> T xml2Request(Class<T> clazz, InputStream in) {
        return read(XML_MAPPER, clazz, in);
    }

    /**
     * This message as a request file named fileName: JSON when json is true, else XML, in UTF-8,
     * gzipped when zip is true.
     */
    public FileProtocolRequest toRequest(boolean zip, String fileName, boolean json) {
        try {
            byte[] content = (json ? JSON_MAPPER : XML_MAPPER).writeValueAsBytes(this);
            return new FileProtocolRequest(fileName, zip ? gzip(content) : content);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected FileProtocolResponse toJsonResponse(String fileName) {
        return new FileProtocolResponse(fileName, write(JSON_MAPPER));
    }

    protected FileProtocolResponse toXmlResponse(String fileName) {
        return new FileProtocolResponse(fileName, write(XML_MAPPER));
    }

    private String write(ObjectMapper mapper) {
        try {
            return mapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new ServiceHandleException("服务器错误:" + e.getOriginalMessage(), WRITE_FAILED);
        }
    }

    private static <T> T read(ObjectMapper mapper, Class<T> clazz, InputStream in) {
        try {
            return mapper.readValue(in, clazz);
        } catch (IOException e) {
            throw new ServiceHandleException("文件格式校验失败:" + e.getMessage(), FORMAT_FAILED);
        }
    }

    private static byte[] gzip(byte[] content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(content);
        }
        return out.toByteArray();
    }
}

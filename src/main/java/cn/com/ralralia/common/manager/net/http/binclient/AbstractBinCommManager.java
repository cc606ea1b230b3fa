package cn.com.ralralia.common.manager.net.http.binclient;

import cn.com.ralralia.common.model.file.FileProtocolRequest;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client of one platform file service. Every request file is posted to the one service URL as a
 * multipart/form-data upload: a file part "file" (the request file) and a text part "authStr".
 * The reply body is the JSON of the response object. Needs no Spring: the constructor sets up
 * everything.
 */
public abstract class AbstractBinCommManager {

    private static final DateTimeFormatter TIME_MILL = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    protected Logger logger = LoggerFactory.getLogger(getClass());

    private final String serviceUrl;

    /**
     * ms for connecting and for reading the reply.
     */
    protected int soTimeout = 30000;

    public AbstractBinCommManager(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setSoTimeout(int soTimeout) {
        this.soTimeout = soTimeout;
    }

    /**
     * Current local time as yyyyMMddHHmmssSSS (17 digits).
     */
    protected String getTimeMillStr() {
        return LocalDateTime.now().format(TIME_MILL);
    }

    /**
     * Current local time as yyyyMMddHHmmss (14 digits).
     */
    protected String getTimeStr() {
        return LocalDateTime.now().format(TIME);
    }

    /**
     * Uploads the request file to the service URL and reads the reply with handler. Transport
     * failures are IOException; an unusable reply is ApiRequestException.
     */
    public <T> T filePost(FileProtocolRequest req, Response2Modelhandler<T> handler) throws IOException, ApiRequestException {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        builder.addBinaryBody("file", req.getContent(), ContentType.DEFAULT_BINARY, req.getFileName());
        builder.addTextBody("authStr", req.getAuthStr(), ContentType.create("text/plain", StandardCharsets.UTF_8));
        HttpPost httpPost = new HttpPost(serviceUrl);
        httpPost.setEntity(builder.build());
        httpPost.setConfig(RequestConfig.custom().setConnectTimeout(soTimeout).setConnectionRequestTimeout(soTimeout)
                .setSocketTimeout(soTimeout).build());
        logger.debug("post {} to {}", req.getFileName(), serviceUrl);
        try (CloseableHttpClient client = HttpClients.createDefault();
                CloseableHttpResponse response = client.execute(httpPost)) {
            return handler.handleResponse(response);
        }
    }
}

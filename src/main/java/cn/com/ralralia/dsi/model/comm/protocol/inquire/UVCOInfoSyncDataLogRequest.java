/*
 * Carries a sync-log query that names either a day or a file, but not both. from builds the object
 * from an uploaded JSON or XML stream, picking the reader by the file's suffix. valid then runs
 * the shared checks before its own and returns this, so callers can chain from(...).valid().
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

public class UVCOInfoSyncDataLogRequest extends CommQtkRequset {
    /**
     * yyyy-MM-dd
     */
    private String syncTime;
    private String fileName;

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Only the exact suffixes json and xml are accepted, and the String switch is case-sensitive,
     * so any other value returned by extractSuffix reaches the default branch and is thrown as an
     * unsupported type carrying that suffix.
     */
    public static UVCOInfoSyncDataLogRequest from(InputStream inputStream, String fileName)
            throws ServiceHandleException {
        String fileSuffix = extractSuffix(fileName);
        switch (fileSuffix) {
        case "json":
            return json2Request(UVCOInfoSyncDataLogRequest.class, inputStream);
        case "xml":
            return xml2Request(UVCOInfoSyncDataLogRequest.class, inputStream);
        default:
            throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(fileSuffix);
        }
    }

    @Override
    public UVCOInfoSyncDataLogRequest valid() throws ServiceHandleException {
        super.commonValid();

        // Together with the next check, this requires exactly one of syncTime and fileName to have
        // text. The neither case and the both case are each rejected with their own message.
        if (!hasText(syncTime) && !hasText(fileName)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("日期和文件名不能都为空！");
        }
        if (hasText(syncTime) && hasText(fileName)) {
            throw QtkServiceError.VALID_FAILED.toHandleException("不能同时传入日期和文件名！");
        }

        if (hasText(syncTime) && !hasText(fileName)) {
            // This only checks the format. The parsed LocalDate is discarded and syncTime keeps
            // the text that was sent.
            DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd");
            try {
                LocalDate.parse(syncTime, fmt);
            } catch (DateTimeParseException e) {
                throw QtkServiceError.VALID_FAILED.toHandleException("日期格式不正确！");
            }
        }

        return this;
    }

}

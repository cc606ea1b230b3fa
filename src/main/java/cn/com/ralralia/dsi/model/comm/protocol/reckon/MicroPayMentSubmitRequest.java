/*
 * Parses a submitted JSON or XML file into a batch request whose transList holds MicroPayMent
 * records, then checks the batch totals before use. Callers get an instance through from, which
 * picks the parser by the file name's suffix. They then call valid, which runs the shared checks
 * of CommQtkRequset and then the batch checks, and returns the same object.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.util.List;

public class MicroPayMentSubmitRequest extends CommQtkRequset {
    private Integer totalCount;
    private Long totalMoney;
    private String timestamp;
    private List<MicroPayMent> transList;

    /**
     * The suffix is matched exactly and case-sensitively against json and xml. A name ending in
     * JSON therefore reaches the default branch and fails with TYPE_NOT_SUPPORT carrying that
     * suffix.
     */
    public static MicroPayMentSubmitRequest from(InputStream in, String fileName) throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return json2Request(MicroPayMentSubmitRequest.class, in);
            case "xml":
                return xml2Request(MicroPayMentSubmitRequest.class, in);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    @Override
    public MicroPayMentSubmitRequest valid() throws ServiceHandleException {
        commonValid();

        if (totalCount == null || totalCount <= 0)
            throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量不能小于1.");
        if (totalMoney == null || totalMoney <= 0)
            throw QtkServiceError.VALID_FAILED.toHandleException("流水金额总量不能小于1.");
        if (timestamp == null || timestamp.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("时间错不能为空.");
        if (transList == null || transList.size() <= 0)
            throw QtkServiceError.VALID_FAILED.toHandleException("交易列表至少1条数据.");
        // Checks run in order and stop at the first failure. Reaching this one means transList
        // holds at least one entry and totalCount is positive, so a totalCount of 3 with 2 entries
        // fails here. totalMoney is never compared with the entries' fees.
        if (transList.size() != totalCount)
            throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量需与交易列表一致.");
        return this;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Long getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(Long totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<MicroPayMent> getTransList() {
        return transList;
    }

    public void setTransList(List<MicroPayMent> transList) {
        this.transList = transList;
    }
}

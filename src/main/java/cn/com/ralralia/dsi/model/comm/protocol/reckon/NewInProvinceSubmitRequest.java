/*
 * Parses a JSON or XML submission into a batch of PipeLineInfoNew entries and validates it before
 * use. from chooses the parser by file suffix. valid checks the count, total amount, timestamp and
 * list, then requires a fee on every entry, and returns the same object when all checks pass.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.util.List;

public class NewInProvinceSubmitRequest extends CommQtkRequset {
    private Integer totalCount;
    private Long totalMoney;
    private String timestamp;
    private List<PipeLineInfoNew> transList;

    public static NewInProvinceSubmitRequest from(InputStream in, String fileName) throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return json2Request(NewInProvinceSubmitRequest.class, in);
            case "xml":
                return xml2Request(NewInProvinceSubmitRequest.class, in);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    @Override
    public NewInProvinceSubmitRequest valid() throws ServiceHandleException {
        if (totalCount == null || totalCount <= 0)
            throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量不能小于1.");
        // && binds tighter than ||, and totalCount is already known to be positive here, so the
        // second half is never true. Only a null totalMoney fails this check; a total of 0 or a
        // negative total passes.
        if (totalMoney == null || totalMoney <= 0 && totalCount == 0)
            throw QtkServiceError.VALID_FAILED.toHandleException("流水金额总量不能小于1.");
        if (timestamp == null || timestamp.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("时间错不能为空.");
        if (transList == null || transList.size() <= 0)
            throw QtkServiceError.VALID_FAILED.toHandleException("交易列表至少1条数据.");
        if (transList.size() != totalCount)
            throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量需与交易列表一致.");
        // Entries are scanned in list order. The first one with a null fee stops validation, and
        // the message names that entry's list number.
        for (PipeLineInfoNew plin : transList) {
            if (plin.getFee() == null) {
                throw QtkServiceError.VALID_FAILED.toHandleException("交易列表中 Fee 值不能为空: " + plin.getListNo());
            }
        }
        return this;
    }

    /**
     * Returns int by unboxing totalCount, so calling it before totalCount is set throws
     * NullPointerException.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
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

    public List<PipeLineInfoNew> getTransList() {
        return transList;
    }

    public void setTransList(List<PipeLineInfoNew> transList) {
        this.transList = transList;
    }
}

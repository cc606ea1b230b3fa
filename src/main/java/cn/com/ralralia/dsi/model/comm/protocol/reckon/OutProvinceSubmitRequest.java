/*
 * Parses a JSON or XML submission into a batch of OpipeLineInfo entries and validates it before
 * use. Callers build it with from and then call valid. valid applies the shared CommQtkRequset
 * checks and then the batch checks in order, throwing on the first failure and otherwise returning
 * the same object.
 */
package cn.com.ralralia.dsi.model.comm.protocol.reckon;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;
import java.util.List;

public class OutProvinceSubmitRequest extends CommQtkRequset {
    private Integer totalCount;
    private Long totalMoney;
    private String timestamp;
    private List<OpipeLineInfo> transList;

    /**
     * Only the exact lowercase suffixes json and xml are accepted; any other suffix is rejected
     * with TYPE_NOT_SUPPORT naming it.
     */
    public static OutProvinceSubmitRequest from(InputStream in, String fileName) throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return json2Request(OutProvinceSubmitRequest.class, in);
            case "xml":
                return xml2Request(OutProvinceSubmitRequest.class, in);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    @Override
    public OutProvinceSubmitRequest valid() throws ServiceHandleException {
        commonValid();

        if (totalCount == null || totalCount <= 0)
            throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量不能小于1.");
        if (totalMoney == null || totalMoney <= 0)
            throw QtkServiceError.VALID_FAILED.toHandleException("流水金额总量不能小于1.");
        if (timestamp == null || timestamp.isEmpty())
            throw QtkServiceError.VALID_FAILED.toHandleException("时间错不能为空.");
        if (transList == null || transList.size() <= 0)
            throw QtkServiceError.VALID_FAILED.toHandleException("交易列表至少1条数据.");
        // Reached only with a positive totalCount and a non-empty list. The list size must equal
        // totalCount exactly, so 5 declared with 4 listed fails. The entries themselves and their
        // amounts are not inspected.
        if (transList.size() != totalCount)
            throw QtkServiceError.VALID_FAILED.toHandleException("流水数目总量需与交易列表一致.");
        return this;
    }

    /**
     * Unboxes totalCount, so it throws NullPointerException if no count was ever set.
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

    public List<OpipeLineInfo> getTransList() {
        return transList;
    }

    public void setTransList(List<OpipeLineInfo> transList) {
        this.transList = transList;
    }
}

/*
 * Wraps a list of micro-payment detail entries parsed from a JSON or XML stream. from selects the
 * parser by suffix, and valid only checks that the list has at least one entry.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.qtk.entity.MicroPayMentDetail;

import java.io.InputStream;
import java.util.List;

/**
 *通行费小额免密免签支付签约
 */
public class MicropaymentRequest extends CommQtkRequset {
    /**
     * Filled by the JSON or XML parser; it stays null if the input has no matching element.
     */
    private List<MicroPayMentDetail> microPayMentDetails;

    /**
     * Only the suffixes json and xml, as returned by extractSuffix, are accepted; any other suffix
     * throws TYPE_NOT_SUPPORT.
     */
    public static MicropaymentRequest from(InputStream inputStream, String suffix) throws ServiceHandleException {
        suffix = extractSuffix(suffix);
        switch (suffix) {
            case "json":
                return json2Request(MicropaymentRequest.class, inputStream);
            case "xml":
                return xml2Request(MicropaymentRequest.class, inputStream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

    /**
     * A null list and an empty list both fail with the same message. The entries themselves are
     * not inspected, and commonValid is not called here.
     */
    public MicropaymentRequest valid() throws ServiceHandleException{
        if (microPayMentDetails == null || microPayMentDetails.size()==0)
            throw QtkServiceError.VALID_FAILED.toHandleException("请求内无数据！");
        return this;
    }

    public List<MicroPayMentDetail> getMicroPayMentDetails() {
        return microPayMentDetails;
    }

    public void setMicroPayMentDetails(List<MicroPayMentDetail> microPayMentDetails) {
        this.microPayMentDetails = microPayMentDetails;
    }
}

/*
 * Card cancellation request that names an agency and a card type. from() chooses JSON or XML
 * parsing from the file suffix. valid() applies the shared checks, then requires a non-empty
 * agencyId and a non-null cardType, failing on the first one that is missing.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 卡片注销
 */
public class CardCancelContractRequest extends CommQtkRequset {
    private String agencyId;
    /**
     * Boxed so an absent card type is null and caught by valid(); any integer value passes.
     */
    private Integer cardType;

    public static CardCancelContractRequest from(InputStream stream, String fileName) throws ServiceHandleException {
        String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return json2Request(CardCancelContractRequest.class, stream);
            case "xml":
                return xml2Request(CardCancelContractRequest.class, stream);
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }


    public CardCancelContractRequest valid() throws ServiceHandleException {
        commonValid();
        if (agencyId == null || agencyId.isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("机构编号不能为空");

        }
        // A non-null Integer always converts to a non-empty string, so only null fails here.
        if (cardType == null || String.valueOf(cardType).isEmpty()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡类型不能为空");
        }

        return this;

    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }
}

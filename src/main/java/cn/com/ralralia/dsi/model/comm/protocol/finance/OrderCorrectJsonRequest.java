/*
 * Carries an order correction with the same three string fields as the order charge request: card
 * number, external order number and amount. from parses it from an uploaded JSON or XML file
 * chosen by its suffix. No validation method is defined here.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;

import java.io.InputStream;

public class OrderCorrectJsonRequest extends CommQtkRequset{
    /**
     * The fields are public, so they can be changed directly without going through the setters.
     */
    public String cardNo;
    public String outOrderNo;
    /**
     * The amount is stored as text, and no parsing or range check happens in this class.
     */
    public String amount;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public static OrderCorrectJsonRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        // Only the exact suffixes 'json' and 'xml' are parsed; any other suffix throws with that
        // suffix in the error.
        switch (extractSuffix(fileName)){
            case "json":
                return json2Request(OrderCorrectJsonRequest.class, inputStream );
            case "xml" :
                return xml2Request(OrderCorrectJsonRequest.class, inputStream );
            default:
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(fileName));
        }
    }
}

/*
 * Models one 23-byte record over CardFile's hex content, split into a trace number, overdraft
 * limit, amount, type byte, terminal id, date and time. The constructor takes the string without a
 * length check, so getters on a short record throw StringIndexOutOfBoundsException. All fields are
 * hex, and setters need exact lengths; the type byte is written as two decimal digits.
 */
package cn.com.ralralia.dsi.model.cardfile;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;

public class File0018 extends CardFile {
    public File0018(String value){
        this.fileContent = value;
    }

    public String getBytes0018() {
        return fileContent;
    }

    public void setBytes0018(String bytes) {
        this.fileContent = bytes;
    }

    public String getCardTraceNo() {
        return  getBytesByPos(1,2);
    }
    public String getOverdraftLimit() {
        return  getBytesByPos(3,5);
    }

    public void setOverdraftLimit(String overdraftLimit) throws ServiceHandleException {
        replaceBySameLength(3,5,overdraftLimit);
    }

    public String getTransactionAmount() {
        return getBytesByPos(6,9);
    }

    public void setTransactionAmount(String transactionAmount) throws ServiceHandleException {
        replaceBySameLength(6,9,transactionAmount);
    }

    public String getTradeType() {
        return getBytesByPos(10,10);
    }

    public void setTransactionTypeIdentifier(int transactionTypeIdentifier) throws ServiceHandleException {
        // int2String with 2 gives decimal digits, so 9 becomes "09"; values of 100 or more give
        // three characters and are rejected.
        replaceBySameLength(10,10,this.int2String(transactionTypeIdentifier, 2));
    }

    public String getTerminalId() {
        // Six bytes, so 12 hex characters.
        return getBytesByPos(11,16);
    }

    public void setTerminalNumber(String terminalNumber) throws ServiceHandleException {
        replaceBySameLength(11,16,terminalNumber);
    }

    public String getTransactionDate() {
        return getBytesByPos(17,20);
    }

    public void setTransactionDate(String transactionDate) throws ServiceHandleException {
        replaceBySameLength(17,20,transactionDate);
    }

    public String getTransactionTime() {
        return getBytesByPos(21,23);
    }

    public void setTransactionTime(String transactionTime) throws ServiceHandleException {
        replaceBySameLength(21,23,transactionTime);
    }
}

/*
 * Extracts the card balance from a four-item comma-separated card reply. The count and every
 * item's 9000 suffix are checked before the last item is parsed. Any failure surfaces as
 * QtkServiceError.VALID_FAILED.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardapply;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class Write0019Response extends CardResponse {
    private int balance;

    public Write0019Response(String response) throws ServiceHandleException {
        String[] items = response.split(",");
        // Exactly four items are required, so the balance is always read from items[3].
        if (items.length != 4) {
            throw QtkServiceError.VALID_FAILED.toHandleException("response length error.");
        }
        for (String item : items) {
            if (!item.endsWith("9000")) {
                throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败.");
            }
        }
        try {
            String read = items[3];
            // Drops the 4-character status suffix and parses the rest as hexadecimal. For example,
            // "000003E89000" gives "000003E8", which is 1000. A bare "9000" leaves an empty
            // string, and a value above 7FFFFFFF overflows int. Both throw NumberFormatException,
            // which is rethrown as the balance failure.
            balance = Integer.parseInt(read.substring(0, read.length() - 4), 16);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到卡内余额.");
        }
    }

    public static void main(String[] args) {
        try {
            new Write0019Response("9000,100000009000");
        } catch (ServiceHandleException e) {
            e.printStackTrace();
        }
    }


    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }
}

/*
 * Reads the random code from a two-item card reply after every item passes the 9000 status check.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardapply;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class Write000EResponse extends CardResponse {
    private String randomCode;

    public Write000EResponse(String response) throws ServiceHandleException {
        String[] items = response.split(",");
        // A reply with any count other than 2 is rejected before the status check, so items[1]
        // always exists below.
        if (items.length != 2) {
            throw QtkServiceError.VALID_FAILED.toHandleException("response length error.");
        }
        for (String item : items) {
            if (!item.endsWith("9000")) {
                throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败.");
            }
        }
        try {
            // The second item's first 8 characters become the random code. Fewer than 8 characters
            // raises VALID_FAILED.
            randomCode = items[1].substring(0, 8);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到随机数.");
        }
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }
}

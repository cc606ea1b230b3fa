/*
 * Pulls a 20-character card id and an 8-character random code from a four-item comma-separated
 * card reply. It checks the count and the 9000 suffixes before any slicing. Every failure is
 * rethrown as QtkServiceError.VALID_FAILED.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardapply;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

/**
 * select cos请求返回
 */
public class SelectCardIdWithRandomResponse extends CardResponse {
    private String cardId;
    private String randomCode;

    public SelectCardIdWithRandomResponse(String response) throws ServiceHandleException {
        String[] items = response.split(",");
        // The indexes 2 and 3 used below depend on this fixed count of 4.
        if (items.length != 4) {
            throw QtkServiceError.VALID_FAILED.toHandleException("response length error.");
        }
        for (String item : items) {
            if (!item.endsWith("9000")) {
                throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败.");
            }
        }
        try {
            // The card id is the first 20 characters of the third item, stored through setCardId.
            // A shorter item throws and is reported as VALID_FAILED.
            setCardId(items[2].substring(0, 20));
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到0015文件.");
        }
        try {
            // Keeps 8 leading characters and so drops the 9000 tail. For example, "A1B2C3D49000"
            // gives "A1B2C3D4".
            randomCode = items[3].substring(0, 8);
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

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}

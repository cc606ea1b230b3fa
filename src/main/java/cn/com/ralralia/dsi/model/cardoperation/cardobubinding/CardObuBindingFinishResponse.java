/*
 * Checks the comma-separated result of a card write and throws a validation-failed exception
 * unless the result has exactly two parts and the first part ends with "9000".
 */
package cn.com.ralralia.dsi.model.cardoperation.cardobubinding;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

/**
 * OBU信息关联 信息完善流程 响应报文
 */
public class CardObuBindingFinishResponse extends CardResponse {

    public CardObuBindingFinishResponse(String jsonStr) throws ServiceHandleException {
        String[] result = jsonStr.split(",");
        // split drops trailing empty strings, so "a9000,b," still counts as two parts while
        // "a,b,c" fails here.
        if (result.length != 2) {
            throw QtkServiceError.VALID_FAILED.toHandleException("cos执行结果长度错误");
        }
        if (!result[0].endsWith("9000")) {
            throw QtkServiceError.VALID_FAILED.toHandleException("写卡失败");
        }
    }
}

/*
 * Validates a card reply by its final 9000 suffix alone and stores no data from it.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardapply;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class Write0016Response extends CardResponse {
    public Write0016Response(String response) throws ServiceHandleException {
        if (!response.endsWith("9000")) {
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败.");
        }
    }
}

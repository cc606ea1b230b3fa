/*
 * Accepts a reply only when the whole string ends in 9000. It does not split on commas, so any
 * earlier items go unchecked.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardapply;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class Write0015Response extends CardResponse {
    public Write0015Response(String response) throws ServiceHandleException {
        if (!response.endsWith("9000")) {
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败.");
        }

    }
}

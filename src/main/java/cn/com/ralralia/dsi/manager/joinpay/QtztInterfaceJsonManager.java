package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.ManagerException;
import cn.com.ralralia.dsi.model.joinpay.QtztJsonRequest;
import cn.com.ralralia.dsi.model.joinpay.QtztJsonResponse;

/**
 * Parses the reply into the caller's respClazz, so the caller picks the concrete response subtype.
 */
public interface QtztInterfaceJsonManager {

    /**
     * 功能描述: 发送请求并按指定类型解析响应 <br>
     *
     * @param requestJson 请求实体
     * @param respClazz   响应实体类型
     * @return QtztJsonResponse
     */
    QtztJsonResponse sendQtzt(QtztJsonRequest requestJson, Class<? extends QtztJsonResponse> respClazz) throws ManagerException;

}

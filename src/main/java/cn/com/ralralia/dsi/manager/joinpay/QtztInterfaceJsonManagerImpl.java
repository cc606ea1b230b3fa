/*
 * Sends a QTZT request as JSON by HTTP POST to the configured qtztUrl, passing the request's token
 * with it, and turns the reply text into whatever response subclass the caller names in respClazz.
 * Both the request and the reply are logged at info level. Any IOException in the try block is
 * wrapped in a ManagerException with the cause kept.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.ManagerException;
import cn.com.ralralia.common.pub.json.JsonTools;
import cn.com.ralralia.dsi.model.joinpay.QtztHttpHelper;
import cn.com.ralralia.dsi.model.joinpay.QtztJsonRequest;
import cn.com.ralralia.dsi.model.joinpay.QtztJsonResponse;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Posts the request JSON to the QTZT gateway and parses the reply into the class the caller gives.
 */
@Service
public class QtztInterfaceJsonManagerImpl extends AbstractManager implements QtztInterfaceJsonManager {

    /**
     * SpEL expression read from the commProperties bean when Spring injects this service.
     */
    @Value("#{commProperties.qtztUrl}")
    private String qtztUrl;

    @Override
    public QtztJsonResponse sendQtzt(QtztJsonRequest requestJson, Class<? extends QtztJsonResponse> respClazz) throws ManagerException {
        String json = requestJson.toJson();
        logger.info("qtzt request:{}", json);
        try {
            String response = QtztHttpHelper.jsonPost(qtztUrl, json, requestJson.getToken());
            logger.info("qtzt response:{}", response);
            return JsonTools.json2Object(response, respClazz);
        } catch (IOException e) {
            throw new ManagerException("QTZT请求失败", e);
        }
    }
}

package cn.com.ralralia.dsi.model.comm.protocol;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;

/**
 * Base of the request files. Parsing (json2Request, xml2Request) and sending (toRequest) come from
 * the bin protocol base; subclasses add a static from(InputStream, String) and their own checks.
 */
public abstract class AbstractQtkRequest extends AbstractQtkProtocol {

    /**
     * Checks nothing and returns this. Subclasses override it covariantly with their own checks.
     * Returns this so the call can be chained, as in from(...).valid().
     */
    public AbstractQtkRequest valid() throws ServiceHandleException {
        return this;
    }

}

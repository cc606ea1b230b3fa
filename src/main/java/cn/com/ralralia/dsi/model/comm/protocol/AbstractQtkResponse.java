/*
 * Picks the response format from the file name's suffix, in any case: "json" and "xml" go to their
 * own converters, and any other suffix throws TYPE_NOT_SUPPORT with that suffix as detail.
 */
package cn.com.ralralia.dsi.model.comm.protocol;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.model.file.FileProtocolResponse;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;

public abstract class AbstractQtkResponse extends AbstractQtkProtocol {

    public FileProtocolResponse toResponse(String fileName) throws ServiceHandleException {
        final String suffix = extractSuffix(fileName);
        switch (suffix) {
            case "json":
                return toJsonResponse(fileName);
            case "xml":
                return toXmlResponse(fileName);
            default:
                // For "data.txt" the detail is "txt"; a name without a dot passes the whole
                // lower-cased name.
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(suffix);
        }
    }

}

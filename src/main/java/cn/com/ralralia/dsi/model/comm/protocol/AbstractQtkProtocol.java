/*
 * Returns the lower-cased text after a file name's last dot; a name without a dot comes back
 * whole.
 */
package cn.com.ralralia.dsi.model.comm.protocol;

import cn.com.ralralia.common.model.file.AbstractBinProtocol;

public abstract class AbstractQtkProtocol extends AbstractBinProtocol {

    protected static String extractSuffix(String fileName) {
        return fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
    }

}

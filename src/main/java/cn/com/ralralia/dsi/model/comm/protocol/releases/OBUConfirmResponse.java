/*
 * Response to the OBU confirmation that echoes an OBU serial back to the caller.
 */
package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class OBUConfirmResponse extends CommQtkResponse {

    private String obuId;

    public String getObuId() {
        return obuId;
    }

    /**
     * Returns this, so the serial can be set while the response is being built in one chained
     * expression.
     */
    public OBUConfirmResponse setObuId(String obuId) {
        this.obuId = obuId;
        return this;
    }
}

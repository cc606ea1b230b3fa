/*
 * Common reply body for the upload requests: the NioResponse fields plus an info text and a
 * receive time. The recharge, reimburse, reversal, user and vehicle replies extend it without
 * adding fields.
 */
package cn.com.ralralia.dsi.model.request.nio;

import cn.com.ralralia.dsi.model.comm.nio.protocol.NioResponse;

public class UploadNioResponse extends NioResponse {

    private String info;

    private String receiveTime;

    public String getInfo() {
        return info;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}

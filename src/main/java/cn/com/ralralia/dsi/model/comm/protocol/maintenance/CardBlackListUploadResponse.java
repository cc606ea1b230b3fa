/*
 * Response to the blacklist upload. It adds an uploadStatus to the common response fields, which
 * stays null until set.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardBlackListUploadResponse extends CommQtkResponse {

    private Integer uploadStatus;

    public Integer getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

}

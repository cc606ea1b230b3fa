/*
 * Extends UploadNioResponse with a boxed uploadStatus, shaped like CardBlackUploadResponse, that
 * stays null until set.
 */
package cn.com.ralralia.dsi.model.request.nio;

public class ObuBlackUploadResponse extends UploadNioResponse {
    private Integer uploadStatus;// 上传状态 1-已签名待确认(不上传签名); 2-已签名待确认(上传签名)

    public Integer getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(Integer uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

}

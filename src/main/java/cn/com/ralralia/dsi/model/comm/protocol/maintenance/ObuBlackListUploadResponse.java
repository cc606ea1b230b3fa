/*
 * Response for an OBU blacklist upload that adds an uploadStatus value to the fields of
 * CommQtkResponse.
 */
package cn.com.ralralia.dsi.model.comm.protocol.maintenance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class ObuBlackListUploadResponse extends CommQtkResponse {
	private Integer uploadStatus;

	public Integer getUploadStatus() {
		return uploadStatus;
	}

	public void setUploadStatus(Integer uploadStatus) {
		this.uploadStatus = uploadStatus;
	}

}

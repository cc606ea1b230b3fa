/*
 * Recharge upload reply; it adds nothing to UploadNioResponse's info and receive time.
 */
package cn.com.ralralia.dsi.model.request.nio;

public class RechargeUploadResponse extends UploadNioResponse {
}

/*
 * Reimbursement upload reply; it has only the inherited info and receive time fields.
 */
package cn.com.ralralia.dsi.model.request.nio;

public class ReimburseUploadResponse extends UploadNioResponse {
}

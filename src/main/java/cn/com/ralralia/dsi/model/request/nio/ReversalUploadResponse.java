/*
 * Reversal upload reply; it carries only the inherited info and receive time.
 */
package cn.com.ralralia.dsi.model.request.nio;

public class ReversalUploadResponse extends UploadNioResponse {
}

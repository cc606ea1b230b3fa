/*
 * Adds no fields to UploadNioResponse, giving OBU upload replies their own type.
 */
package cn.com.ralralia.dsi.model.request.nio;

public class ObuUploadResponse extends UploadNioResponse {
}

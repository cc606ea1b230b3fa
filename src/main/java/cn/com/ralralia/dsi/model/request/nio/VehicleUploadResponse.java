/*
 * Vehicle upload reply; it has only the inherited info and receive time.
 */
package cn.com.ralralia.dsi.model.request.nio;

public class VehicleUploadResponse extends UploadNioResponse {
}

/*
 * User upload reply; it has no fields beyond UploadNioResponse.
 */
package cn.com.ralralia.dsi.model.request.nio;

public class UserUploadResponse extends UploadNioResponse {

}

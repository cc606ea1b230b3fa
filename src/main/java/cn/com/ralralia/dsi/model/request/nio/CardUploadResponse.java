package cn.com.ralralia.dsi.model.request.nio;

/**
 * 记录卡上传响应  CARDUPLOADRES
 */
public class CardUploadResponse extends UploadNioResponse{
}

package cn.com.ralralia.dsi.model.joinpay;

/**
 * 省平台文件通知请求对象
 * @ClassName: FileTransferRequest 
 */
public class FileTransferRequest extends BankSignJson {

}

/*
 * Response wrapper for the file notification: the V2 signed JSON response plus a
 * FileReceiveNotifyResponseData payload in its data field.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 省平台文件通知 返回对象
 * @ClassName: FileReceiveNotifyResponse 
 */
public class FileReceiveNotifyResponse extends BankSignJsonResponseV2 {
    /**
     * 业务数据
     */
    private FileReceiveNotifyResponseData data; //业务数据

    public FileReceiveNotifyResponseData getData() {
        return data;
    }

    public void setData(FileReceiveNotifyResponseData data) {
        this.data = data;
    }
}

/*
 * Response payload for the file notification, typed GETFTPFILE like its request data.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class FileReceiveNotifyResponseData extends ResponseDataV2 {
    public FileReceiveNotifyResponseData() {
        super(BankSignTransTypeV2.GETFTPFILE);
    }
}

/*
 * Wraps an OpenOBUNotifyResponseDataV2 payload in the BankSignJsonResponseV2 envelope through a
 * plain data property that can be read and replaced.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * @Description  OBU开通通知 响应
 **/
public class OpenOBUNotifyResponseV2 extends BankSignJsonResponseV2{
    private OpenOBUNotifyResponseDataV2 data;

    public OpenOBUNotifyResponseDataV2 getData() {
        return data;
    }

    public void setData(OpenOBUNotifyResponseDataV2 data) {
        this.data = data;
    }
}

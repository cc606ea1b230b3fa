/*
 * Response data whose transaction type starts as OPENOBUNOTIFYV2, set by the constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class OpenOBUNotifyResponseDataV2 extends ResponseDataV2{

    public OpenOBUNotifyResponseDataV2(){
        super(BankSignTransTypeV2.OPENOBUNOTIFYV2);
    }
}

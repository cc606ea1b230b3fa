/*
 * Base for V2 response payloads that holds result code rc, message rmsg and a BankSignTransTypeV2.
 * Subclasses pass the type through the constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.entity.BaseEntity;

public class ResponseDataV2 extends BaseEntity{
    private Integer rc;

    private String rmsg;

    private BankSignTransTypeV2 bankSignTransTypeV2;

    /**
     * Unlike ResponseData, this type also has a public setter, so the value given here can later
     * be replaced.
     */
    public ResponseDataV2(BankSignTransTypeV2 bankSignTransTypeV2){
        this.bankSignTransTypeV2 = bankSignTransTypeV2;
    }

    /**
     * Returns null when no code has been set, since rc is a boxed Integer.
     */
    public Integer getRc() {
        return rc;
    }

    public void setRc(Integer rc) {
        this.rc = rc;
    }

    public String getRmsg() {
        return rmsg;
    }

    public void setRmsg(String rmsg) {
        this.rmsg = rmsg;
    }

    public BankSignTransTypeV2 getBankSignTransTypeV2() {
        return bankSignTransTypeV2;
    }

    public void setBankSignTransTypeV2(BankSignTransTypeV2 bankSignTransTypeV2) {
        this.bankSignTransTypeV2 = bankSignTransTypeV2;
    }
}

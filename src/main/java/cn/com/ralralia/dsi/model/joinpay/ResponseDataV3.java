/*
 * Base for V3 response payloads that holds result code rc, message rmsg and a BankSignTransTypeV3
 * passed in by the constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.entity.BaseEntity;

public class ResponseDataV3 extends BaseEntity{
    private Integer rc;

    private String rmsg;

    private BankSignTransTypeV3 bankSignTransTypeV3;

    /**
     * A public setter below allows the type given here to be replaced after construction.
     */
    public ResponseDataV3(BankSignTransTypeV3 bankSignTransTypeV3){
        this.bankSignTransTypeV3 = bankSignTransTypeV3;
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

    public BankSignTransTypeV3 getBankSignTransTypeV3() {
        return bankSignTransTypeV3;
    }

    public void setBankSignTransTypeV3(BankSignTransTypeV3 bankSignTransTypeV3) {
        this.bankSignTransTypeV3 = bankSignTransTypeV3;
    }
}

/*
 * Response data whose transaction type starts as POST_COMPANY, passed up by the constructor.
 */
package cn.com.ralralia.dsi.model.joinpay;

public class PostCompanyResponseDataV2 extends ResponseDataV2 {

    public PostCompanyResponseDataV2(){
        super(BankSignTransTypeV2.POST_COMPANY);
    }
}

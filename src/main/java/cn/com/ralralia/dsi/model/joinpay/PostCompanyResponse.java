/*
 * Pairs the BankSignJsonResponseV2 envelope with a PostCompanyResponseDataV2 payload, held in a
 * data field with a getter and a setter.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * @Description  单位信息上送 响应
 **/
public class PostCompanyResponse extends BankSignJsonResponseV2 {
    private PostCompanyResponseDataV2 data;

    public PostCompanyResponseDataV2 getData() {
        return data;
    }

    public void setData(PostCompanyResponseDataV2 data) {
        this.data = data;
    }
}

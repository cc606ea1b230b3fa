/*
 * Response wrapper for the customer contract query: it extends the V2 signed JSON response and
 * carries its business payload as a CheckContractResponseDataV3 in one field.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 查询客户协议信息 返回对象
 * @ClassName: CheckContractResponseV3
 */
public class CheckContractResponseV3 extends BankSignJsonResponseV2 {
    /**
     * 业务数据
     */
    private CheckContractResponseDataV3 data; //业务数据

    public CheckContractResponseDataV3 getData() {
        return data;
    }

    public void setData(CheckContractResponseDataV3 data) {
        this.data = data;
    }
}

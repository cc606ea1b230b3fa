/*
 * Holds one recharge record and renders it as one line of the recharge-detail file. Fields are
 * written through setters and read back only as that joined line.
 */
package cn.com.ralralia.dsi.manager.finance;

/**
 * 充值明细文件的一行：1|!渠道编号|!渠道类型|!证件号|!客户名称|!充值流水号|!卡号|!状态|!充值金额|!交易时间|!
 */
public class RechargeDetail {

    private String channelId;
    private Long channelType;
    private String customerIdNum;
    private String customerName;
    private String chargeId;
    private String cardId;
    private Integer status;
    private Long rechargeAmount;
    private String tradeTime;

    /**
     * The row written to the recharge-detail file, fields joined by "|!"; a null field is empty.
     */
    public String getInfo() {
        // The array order fixes the column order of the file; reordering it changes the layout
        // readers expect.
        Object[] fields = {channelId, channelType, customerIdNum, customerName, chargeId, cardId, status,
                rechargeAmount, tradeTime};
        // The line opens with a fixed "1" field, and a separator follows every field including the
        // last. With all fields null the result is "1|!" followed by nine "|!".
        StringBuilder sb = new StringBuilder("1|!");
        for (Object field : fields) {
            // Null becomes an empty field. Other values are written by toString with no
            // formatting, e.g. a rechargeAmount of 500 gives "500".
            sb.append(field == null ? "" : field).append("|!");
        }
        return sb.toString();
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelType(Long channelType) {
        this.channelType = channelType;
    }

    public void setCustomerIdNum(String customerIdNum) {
        this.customerIdNum = customerIdNum;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setChargeId(String chargeId) {
        this.chargeId = chargeId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setRechargeAmount(Long rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}

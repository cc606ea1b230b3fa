/*
 * Shared columns for bank refund records, mapped into the table of each extending JPA entity. It
 * mirrors AbstractICBCRechargeRecord but has no file name, and it adds a type column beside the
 * state.
 */
package cn.com.ralralia.qtk.entity;

import javax.persistence.MappedSuperclass;

/** 工行退款记录的公共列（明细表与暂存表共用） */
@MappedSuperclass
public abstract class AbstractICBCRefundRecord {

    private String refundListNo;

    private String cardId;

    private Integer state;

    /**
     * type and state are separate raw Integers with no enum or check, so this class does not
     * define their allowed values.
     */
    private Integer type;

    private Long refundMoney;

    private String refundTime;

    /**
     * refundTime and createTime are plain Strings with no temporal mapping, so no format is
     * enforced and sorting by them compares text.
     */
    private String createTime;

    public String getRefundListNo() {
        return refundListNo;
    }

    public void setRefundListNo(String refundListNo) {
        this.refundListNo = refundListNo;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(Long refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

/*
 * Builds the CardInfo query for cards of two fixed agencies whose status is 4 or 5 and whose
 * updateTime matches the day 31 days before today. That day is derived from the JVM's current date
 * on each toSelectHql call. The other fields are plain request data with getters and setters, and
 * the query depends on none of them.
 */
package cn.com.ralralia.dsi.model.request.cardrefund;

import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDateTimePageableDataRequest;
import cn.com.ralralia.common.validation.MyViolationException;
import cn.com.ralralia.qtk.entity.CardInfo;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class CardAccountRefundRequest extends JpaDateTimePageableDataRequest<CardInfo> {
    private String cardId;
    private String refundCardId;
    private Long refundBalance;
    private Long balance;
    private String description;
    private Long updateBalance;
    private String record;
    private Integer refundType;
    public String getCardId() {
        return cardId;
    }
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    public String getRefundCardId() {
        return refundCardId;
    }
    public void setRefundCardId(String refundCardId) {
        this.refundCardId = refundCardId;
    }
    public Long getRefundBalance() {
        return refundBalance;
    }
    public void setRefundBalance(Long refundBalance) {
        this.refundBalance = refundBalance;
    }
    public Integer getRefundType() {
        return refundType;
    }
    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getUpdateBalance() {
        return updateBalance;
    }

    public void setUpdateBalance(Long updateBalance) {
        this.updateBalance = updateBalance;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void validate() {
        MyViolationException viors = new MyViolationException();
        if (viors.hasViolation()) {
            throw viors;
        }
    }

    @Override
    public HqlBuilder toSelectHql() {
        // minusDays counts calendar days, so month and year boundaries are handled by LocalDate,
        // and the result carries no time of day.
        LocalDate date = LocalDate.now().minusDays(31);
        //格式化
        String time=DateTimeFormatter.ofPattern("yyyy-MM-dd").format(date);
        HqlBuilder hb = new HqlBuilder("from CardInfo  where 1=1 ");
        hb.append(" and agencyId in('52010102018','52010102002')");
        hb.append(" and status in(4,5) ");
        // Unlike CancelRefundRequest, the date is bound as the named parameter :time rather than
        // spliced into the text. It is then compared with substr(updateTime,0,9).
        hb.append(" and substr(updateTime,0,9) = to_date(:time,'yyyy-MM-dd')",time);
        return hb;
    }
}

/*
 * Holds one transaction row used while checking card balances. With no @Entity annotation it is
 * never mapped to a table. A row can describe a passage, with entry and exit lanes and times, or a
 * charge, with chargeTime, along with a fee and the balances before and after. It also carries two
 * Long values, compareTime and continuey, which the bean stores without interpreting.
 */
package cn.com.ralralia.qtk.entity;

/**
 * 储值卡余额核对用的交易行（内存中构建，不入库）
 */
public class CardAccountBalance {

    private String cardId;

    /**
     * transType is an Integer code while tradeType is a String. Both are kept, and neither is
     * derived from the other.
     */
    private Integer transType;

    private String tradeType;

    /**
     * Entry, exit and charge times are strings. Comparing them as text orders them correctly only
     * when all share one fixed-width format.
     */
    private String enTime;

    /**
     * Spelled enTolllaneName here, while AbstractTrafficRecordDetail uses entolllaneName. Because
     * bean property names differ in case, copying between the two by property name misses this
     * field and its exit counterpart.
     */
    private String enTolllaneName;

    private String exTime;

    private String exTolllaneName;

    private String chargeTime;

    /**
     * fee and both balances are nullable Longs. Arithmetic such as preBalance - fee unboxes them
     * and throws NullPointerException if either is unset.
     */
    private Long fee;

    private Long preBalance;

    private Long postBalance;

    /**
     * A Long kept apart from the string time fields, so code that orders rows by it never parses
     * text.
     */
    private Long compareTime;

    private Long continuey;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public Integer getTransType() {
        return transType;
    }

    public void setTransType(Integer transType) {
        this.transType = transType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getEnTime() {
        return enTime;
    }

    public void setEnTime(String enTime) {
        this.enTime = enTime;
    }

    public String getEnTolllaneName() {
        return enTolllaneName;
    }

    public void setEnTolllaneName(String enTolllaneName) {
        this.enTolllaneName = enTolllaneName;
    }

    public String getExTime() {
        return exTime;
    }

    public void setExTime(String exTime) {
        this.exTime = exTime;
    }

    public String getExTolllaneName() {
        return exTolllaneName;
    }

    public void setExTolllaneName(String exTolllaneName) {
        this.exTolllaneName = exTolllaneName;
    }

    public String getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(String chargeTime) {
        this.chargeTime = chargeTime;
    }

    public Long getFee() {
        return fee;
    }

    public void setFee(Long fee) {
        this.fee = fee;
    }

    public Long getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(Long preBalance) {
        this.preBalance = preBalance;
    }

    public Long getPostBalance() {
        return postBalance;
    }

    public void setPostBalance(Long postBalance) {
        this.postBalance = postBalance;
    }

    public Long getCompareTime() {
        return compareTime;
    }

    public void setCompareTime(Long compareTime) {
        this.compareTime = compareTime;
    }

    public Long getContinuey() {
        return continuey;
    }

    public void setContinuey(Long continuey) {
        this.continuey = continuey;
    }
}

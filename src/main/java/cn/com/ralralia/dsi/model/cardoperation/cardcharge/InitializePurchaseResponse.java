/*
 * Parses replies to a purchase initialization used for reversal. The one-argument constructor
 * expects five replies. The two-argument form expects six, where reply 4 is the card's latest 0018
 * record, and it also requires that record to be type 02, dated today, and of an amount equal to
 * the requested one. Both forms run valid, which checks every reply before the last for 9000,
 * tolerating a failure only at index 3 by clearing pinResponse. It then reads card type and
 * version from reply 2, and takes balance, trace, limit, version, flag and random from 30
 * characters of the last reply.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardcharge;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.cardfile.File0015;
import cn.com.ralralia.dsi.model.cardfile.File0018;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class InitializePurchaseResponse extends CardResponse {
    private int cardType;
    private int cardVersion;
    /**
     * Starts true. valid clears it when reply 3 fails, which skips all field parsing.
     */
    private Boolean pinResponse = true;
    private String initPurchaseResponse;
    private int balance;
    private String cardTrace;
    private String version;
    private String mFlag;
    private String random;
    private int limit;

    public InitializePurchaseResponse(String cosResponse) throws ServiceHandleException {
        // Five replies are expected; index 4 holds the purchase-init data.
        valid(cosResponse, 5);
    }

    public InitializePurchaseResponse(String cosResponse, Long amount) throws ServiceHandleException {
        // valid splits again and enforces six replies, so the responses[4] reads below stay in
        // bounds.
        String[] responses = cosResponse.split(",");
        valid(cosResponse, 6);

        if (responses[4] == null) {
            throw QtkServiceError.VALID_FAILED.toHandleException("冲正初始化读取0018文件记录失败.");
        }

        // These checks also run when valid cleared pinResponse. In that case valid broke out at
        // index 3 and never checked reply 4, so a failed reply 4 is caught here.
        if (!responses[4].endsWith("9000")) {
            throw QtkServiceError.VALID_FAILED.toHandleException("冲正初始化读取0018文件失败.");
        }

        // 50 characters are the 46-character record plus the 4-character status word.
        if (responses[4].length() != 50) {
            throw QtkServiceError.VALID_FAILED.toHandleException("冲正初始化读取0018文件长度不正确.");
        }
        String tradeRecord = responses[4].substring(0, 46);
        File0018 file0018 = new File0018(tradeRecord);

        // 验证一：交易类型
        if (!"02".equals(file0018.getTradeType())) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡内最新一条交易不是充值交易.");
        }
        // 验证二：交易日期
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        if (!today.equals(file0018.getTransactionDate())) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡内最新一条交易时间不是今天[" + today + "],仅允许冲正当天交易");
        }
        // 验证三：金额
        Long txAmount = Long.valueOf(file0018.getTransactionAmount(), 16);
        if (amount.longValue() != txAmount.longValue()) {
            throw QtkServiceError.VALID_FAILED.toHandleException("卡内最新一条充值交易记录金额["+txAmount+"],与冲正金额"+amount+"不相同,仅允许全额冲正");
        }
    }

    /**
     * len is the expected reply count. The last reply holds the init data, so the loop checks only
     * indexes 0 to len-2 for 9000.
     */
    private void valid(String cosResponse, int len) throws ServiceHandleException {
        String[] responses = cosResponse.split(",");
        // Any count other than len throws before the status loop runs.
        if (responses.length !=len){
            throw QtkServiceError.VALID_FAILED.toHandleException("cos response length error.");
        }
        for (int i =0; i <len-1; i++){
            if (responses[i].endsWith("9000")){
                continue;
            }
            //本次交易解析pin码响应数据 但是第4次循环 所以i==3 (上面循环已经执行了4次 分别是下标0到3)
            else if (3 == i){
                this.pinResponse = false;
                break;
            }else {
                throw QtkServiceError.VALID_FAILED.toHandleException("冲正初始化指令执行失败.");
            }
        }
        if(this.pinResponse){
            try {
                File0015 file0015 = null;
                if (responses[2].length() >= 100) {
                    file0015 = new File0015(responses[2].substring(0, 100));
                } else {
                    file0015 = new File0015(responses[2].substring(0, 86));
                }
                this.cardType = file0015.getCardType();
                this.cardVersion = file0015.getCardVersion();
                // Index 4 is used for five replies and index 5 for six. With six replies, index 4
                // is the 0018 record checked by the two-argument constructor after this returns.
                this.initPurchaseResponse = responses[len == 5 ? 4 : 5].substring(0, 30);

                // 长度8 balance: 0000*/
                this.balance = Integer.parseInt(this.initPurchaseResponse.substring(0, 8), 16);
                // 长度4 cardTrace: 0000*/
                this.cardTrace = this.initPurchaseResponse.substring(8, 12);
                // 长度6 limit: 00*/
                this.limit = Integer.parseInt(this.initPurchaseResponse.substring(12, 18), 16);
                // 长度2 version:  02*/
                this.version = this.initPurchaseResponse.substring(18, 20);
                // 长度2 flag(mFlag):   03*/
                this.mFlag = this.initPurchaseResponse.substring(20, 22);
                // 长度8 random:   54321098*/
                this.random = this.initPurchaseResponse.substring(22, 30);
            } catch (Exception e) {
                e.printStackTrace();
                // Any parse failure, including a last reply under 30 characters, is reported as
                // one generic error.
                throw QtkServiceError.VALID_FAILED.toHandleException("冲正初始化COS Response 解析失败.");
            }
        }
    }

    public static void main(String[] args) {

    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getCardVersion() {
        return cardVersion;
    }

    public void setCardVersion(int cardVersion) {
        this.cardVersion = cardVersion;
    }

    public Boolean getPinResponse() {
        return pinResponse;
    }

    public void setPinResponse(Boolean pinResponse) {
        this.pinResponse = pinResponse;
    }

    public String getInitPurchaseResponse() {
        return initPurchaseResponse;
    }

    public void setInitPurchaseResponse(String initPurchaseResponse) {
        this.initPurchaseResponse = initPurchaseResponse;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getCardTrace() {
        return cardTrace;
    }

    public void setCardTrace(String cardTrace) {
        this.cardTrace = cardTrace;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getmFlag() {
        return mFlag;
    }

    public void setmFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    public String getRandom() {
        return random;
    }

    public void setRandom(String random) {
        this.random = random;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}

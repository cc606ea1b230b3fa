/*
 * Parses the five comma-separated replies of a load initialization. Replies 0-3 must end in 9000,
 * except that a failure at index 3 clears pinResponse instead of throwing. While pinResponse stays
 * true, card type and version come from File0015 data in reply 2. The first 32 hex characters of
 * reply 4 are then split into balance, trace number, version, flag, random and MAC1. When
 * pinResponse turns false, the separate PIN reply string is inspected for specific PIN errors; if
 * none applies, the object returns with no parsed fields, so callers must check getPinResponse
 * first.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardcharge;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.dsi.manager.cardoperation.COSConstant;
import cn.com.ralralia.dsi.model.cardfile.File0015;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeConstant;

public class InitializeLoadResponse extends CardResponse {
    private int cardType;
    private int cardVersion;
    /**
     * Boxed flag that starts true. Only the constructor clears it, when reply 3 fails, and it
     * selects which branch below runs.
     */
    private Boolean pinResponse = true;
    private String initLoadResponse;
    private int balance;
    private String cardTrace;
    private String version;
    private String mFlag;
    private String random;
    private String mac1;

    public InitializeLoadResponse(String cosResponse, String pinResponse) throws ServiceHandleException{
        String[] responses = cosResponse.split(",");
        // Exactly five replies are required. Any other count throws before any index is read.
        if (responses.length !=5){
            throw QtkServiceError.VALID_FAILED.toHandleException("cos response length error.");
        }
        // Index 4 is left out of this loop because it carries the init data parsed below.
        for (int i =0; i <4; i++){
            if (responses[i].endsWith("9000")){
                continue;
            }
            //本次交易解析pin码响应数据 但是第4次循环 所以i==3 (上面循环已经执行了4次 分别是下标0到3)
            else if (3 == i){
                this.pinResponse = false;
                break;
            }else {
                throw QtkServiceError.VALID_FAILED.toHandleException("圈存初始化指令执行失败.");
            }
        }
        if(this.pinResponse){
            try {
                File0015 file0015 = null;
                // Takes 100 characters when available, otherwise 86. A reply 2 shorter than 86
                // characters throws, and that becomes the generic parse-failure error.
                if (responses[2].length() >= 100) {
                    file0015 = new File0015(responses[2].substring(0, 100));
                } else {
                    file0015 = new File0015(responses[2].substring(0, 86));
                }
                this.cardType = file0015.getCardType();
                this.cardVersion = file0015.getCardVersion();

                // 圈存初始化响应数据，共32位
                this.initLoadResponse = responses[4].substring(0, 32);

                //长度8 balance: 00000001
                // 22型卡 限制最高余额
                long balance = Long.parseLong(this.initLoadResponse.substring(0, 8), 16);
                // The cap applies only to type 22 cards; other card types with a larger balance
                // pass.
                if(balance > CardChargeConstant.MAX_BALANCE && this.cardType == 22){
                    throw QtkServiceError.VALID_FAILED.toHandleException("限制圈存,卡内余额["+balance+"]大于限额["+CardChargeConstant.MAX_BALANCE+"].");
                }
                this.balance = (int)balance;
                //长度4 cardTrace: 0000
                this.cardTrace = this.initLoadResponse.substring(8, 12);
                //长度2 version:  02*/
                this.version = this.initLoadResponse.substring(12, 14);
                //长度2 flag(mFlag):   03*/
                this.mFlag = this.initLoadResponse.substring(14, 16);
                //长度8 random:   54321098*/
                this.random = this.initLoadResponse.substring(16, 24);
                // 长度8 mac1:75fd1178 */
                this.mac1 = this.initLoadResponse.substring(24, 32);
            } catch (ServiceHandleException e) {
                // Rethrown unchanged so that the balance-limit message is not replaced by the
                // generic parse error below.
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                throw QtkServiceError.VALID_FAILED.toHandleException("圈存初始化COS Response 解析失败.");
            }
        }else{
            // With no PIN reply text, a failed reply 3 ends the constructor quietly with
            // pinResponse false.
            if(StringTools.hasText(pinResponse)){
                // A 6983 at index 3 is reported as a locked PIN before the PIN reply string is
                // read.
                if(responses[3].equals("6983")){
                    throw QtkServiceError.VALID_FAILED.toHandleException("该卡pin码已锁，请调用pin码解锁接口");
                }
                // The PIN reply must have at least five comma-separated entries, because index 4
                // is compared with COSConstant.pinVertify_second.
                String[] pinResponseData = pinResponse.split(",");
                if(pinResponseData[4].equals(COSConstant.pinVertify_second)){
                    throw QtkServiceError.VALID_FAILED.toHandleException("二次pin码验证失败");
                }
            }
        }
    }

    public int getCardType() {
        return cardType;
    }

    public String getInitLoadResponse() {
        return initLoadResponse;
    }

    public void setInitLoadResponse(String initLoadResponse) {
        this.initLoadResponse = initLoadResponse;
    }

    public Boolean getPinResponse() {
        return pinResponse;
    }

    public void setPinResponse(Boolean pinResponse) {
        this.pinResponse = pinResponse;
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

    public String getMac1() {
        return mac1;
    }

    public void setMac1(String mac1) {
        this.mac1 = mac1;
    }

    public int getCardVersion() {
        return this.cardVersion;
    }
}

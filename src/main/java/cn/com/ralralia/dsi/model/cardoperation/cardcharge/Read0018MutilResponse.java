/*
 * Parses three leading command replies followed by successive 0018 record reads. It keeps the
 * first record, in reply order, whose trade type is 02. A failure at index 2 of the leading
 * replies clears pinResponse and skips record parsing. A 6A83 record reply marks that no load
 * record was found, and a 6Cxx at index 3 records the length the card asked for. If PIN handling
 * succeeded and none of these outcomes occurred, construction fails.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardcharge;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.cardfile.File0018;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class Read0018MutilResponse extends CardResponse {
    //记录文件内容
    private File0018 file0018;
    private Boolean pinResponse = true;
    //是否允许修复
    private Boolean enableFix = true;
    //标识卡内是否存在0018充值记录
    private Boolean existLoadRecord = true;
    //6Cxx响应中卡片返回的READ RECORD命令应该指定的长度
    private String le = null;

    /**
     * 解析多条0018记录文件的读取响应，查找卡内最近的一条充值记录
     * @param cosResponse
     * @throws ServiceHandleException
     */
    public Read0018MutilResponse(String cosResponse) throws ServiceHandleException {
        String[] responses = cosResponse.split(",");
        // At least 4 replies are required. Fewer than 53 are allowed only when the last reply ends
        // in 6A83. For example, six replies ending in 6A83 pass, while six ending in 9000 fail.
        if ((responses.length < 53 && !responses[responses.length - 1].endsWith("6A83")) || responses.length < 4) throw QtkServiceError.VALID_FAILED.toHandleException("response length error.");

        for (int i = 0; i < 3; i++) {
            if (responses[i].endsWith("9000")) {
                continue;
            }
            //本次交易解析pin码响应数据 但是第3次循环 所以i==2 (上面循环已经执行了3次 分别是下标0到2)
            else if (2 == i) {
                this.pinResponse = false;
                break;
            } else {
                throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败.");
            }
        }

        if (this.pinResponse) {
            //本来循环应该从3取到3+52行  见上面length的判断
            for (int i = 3; i < responses.length; i++) {
                // Only the first 46 characters are handed to File0018. A record whose type is not
                // 02 is skipped and the loop moves on.
                if (responses[i].endsWith("9000")) {
                    File0018 tipRecord = new File0018(responses[i].substring(0, 46));
                    if (tipRecord.getTradeType().equals("02")) {
                        this.file0018 = tipRecord;
                        // Stops at the first type-02 record, so earlier replies take priority over
                        // later ones.
                        break;
                    }
                }else if(responses[i].endsWith("6A83")){
                    // Any 6A83 clears the flag, even one after other records. A type-02 record
                    // found earlier would already have ended the loop.
                    setExistLoadRecord(false);
                    continue;
                }
                else if ( i == 3 &&  responses[i].length() == 4 && responses[i].startsWith("6C")) {
                    this.le = responses[i].substring(2, 4);
                    break;
                }else {
                    throw QtkServiceError.VALID_FAILED.toHandleException("卡内流水记录不确定,无法修复.");
                }
            }
            // A found record, a 6A83 reply, or a stored le each avoids this error.
            if (null == this.file0018 && true == this.existLoadRecord && this.le == null) {
                throw QtkServiceError.VALID_FAILED.toHandleException("无法获取卡内最近的充值记录.请联系管理员.");
            }
        }
    }

    public static void main(String[] args) {
        // Sample input: three 9000 replies, two record replies, and a final 6A83 that lets six
        // replies pass the length check.
        String ss = "9000,9000,9000,00100000000000271001020000000000201712301148519000,00100000000000271001020000000000201712301148529000,6A83";
        try {
            new Read0018MutilResponse(ss);
        } catch (ServiceHandleException e) {
            e.printStackTrace();
        }
    }

    public Boolean getPinResponse() {
        return pinResponse;
    }

    public void setPinResponse(Boolean pinResponse) {
        this.pinResponse = pinResponse;
    }

    public File0018 getFile0018() {
        return file0018;
    }

    public void setFile0018(File0018 file0018) {
        this.file0018 = file0018;
    }

    public Boolean getExistLoadRecord() {
        return existLoadRecord;
    }

    public void setExistLoadRecord(Boolean existLoadRecord) {
        this.existLoadRecord = existLoadRecord;
    }

    public Boolean getEnableFix() {
        return enableFix;
    }

    public void setEnableFix(Boolean enableFix) {
        this.enableFix = enableFix;
    }

    public String getLe() {
        return le;
    }

    public void setLe(String le) {
        this.le = le;
    }
}

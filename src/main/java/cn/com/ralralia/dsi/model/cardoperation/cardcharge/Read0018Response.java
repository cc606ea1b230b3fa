/*
 * Parses replies ending with one 0018 record read. The first three replies must end in 9000,
 * except that a failure at index 2 clears pinResponse and stops further checks. Otherwise the
 * fourth reply decides the outcome. A 9000 record becomes file0018, 6A83 clears existRecord, and a
 * 6Cxx stores the requested length; 6A82 and anything else throw.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardcharge;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.cardfile.File0018;
import cn.com.ralralia.dsi.model.cardoperation.cardapply.CardResponse;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class Read0018Response extends CardResponse {
    //记录文件内容
    private File0018 file0018;
    //pin码业务
    private Boolean pinResponse = true;
    // 标识卡内是否存在0018记录
    private Boolean existRecord = true;
    // 6Cxx响应中卡片返回的READ RECORD命令应该指定的长度
    private String le = null;

    /**
     * 
     * 异常示例：
     * 9000,0408,0000,C9010671,654D570415915D0A5D63EA7D0D4F360751ED5C3D674979D0B9226EC29A9732768D
     * ,00100000013CB44001008000000013CB42017092705038219036C0001050EE75764002770,6A82
     * @param cosResponse--指令,验证pin码指令,记录文件指令,记录文件指令(当pin响应成功时,才有此指令和指令响应)
     * @throws ServiceHandleException
     */
    public Read0018Response(String cosResponse) throws ServiceHandleException {
        String[] responses = cosResponse.split(",");
        // Three replies are enough at this point; the fourth is required only when PIN handling
        // succeeded.
        if (responses.length < 3) throw QtkServiceError.VALID_FAILED.toHandleException("response length error.");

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
            // A fourth reply is needed here because all three leading replies passed.
            if (responses.length < 4) throw QtkServiceError.VALID_FAILED.toHandleException("response length error.");
        	// Checked before the 9000 branch and reported as the record file being absent.
        	if(responses[3].endsWith("6A82")) {
        		throw QtkServiceError.VALID_FAILED.toHandleException("未找到记录文件，请确认卡片是否成功进行一发业务");
        	}
        	
            if(responses[3].endsWith("9000")){
            	// The first 46 characters are the record; the status word after them is dropped.
            	this.setFile0018(new File0018(responses[3].substring(0, 46)));
            } else if(responses[3].endsWith("6A83")) {
            	this.existRecord = false;
            } else if(responses[3].length() == 4 && responses[3].startsWith("6C")){ // 6Cxx：Le长度错误，xx为正确长度
            	// For example, 6C17 gives le "17". A longer reply that starts with 6C falls
            	// through to the error below.
            	this.le = responses[3].substring(2, 4);
            } else {
            	throw QtkServiceError.VALID_FAILED.toHandleException("卡内流水记录不确定,无法修复.");
            }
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

    public Boolean getExistRecord() {
        return existRecord;
    }

    public void setExistRecord(Boolean existRecord) {
        this.existRecord = existRecord;
    }

    public String getLe() {
        return le;
    }

    public void setLe(String le) {
        this.le = le;
    }
}

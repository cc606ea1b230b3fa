/*
 * Holds the card number for a balance lookup and checks it with valid() before use.
 */
package cn.com.ralralia.dsi.model.request.settlement;

import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.validation.MyViolationException;

public class LastTransBalanceRequest extends BaseModel {

    private String cardId;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }



    /**
     * The checks stop at the first failure, so only one message is reported. An empty value gives
     * the blank error, a 19- or 21-character number gives the length error, and a 20-character
     * number without the 5201 prefix gives the format error. Any violation is thrown as
     * MyViolationException.
     */
    public void valid(){
        MyViolationException mve = new MyViolationException();
        if (!StringTools.hasText(cardId)) {
            mve.addViolation("cardId", "卡号不能为空");
        }else if(cardId.length() != 20){
            mve.addViolation("cardId", "卡号长度错误");
        }else if(!cardId.startsWith("5201")){
            mve.addViolation("cardId", "卡号格式错误");
        }

        if (mve.hasViolation()) {
            throw mve;
        }
    }

}

/*
 * Response envelope made of a numeric return code, a message and a ChargeNoTransJson holding the
 * main data.
 */
package cn.com.ralralia.dsi.model.chargenotrans;

import cn.com.ralralia.common.model.BaseModel;

public class ChargeNoTransJsonResponse extends BaseModel {

    /**
     * 返回代码
     */
    private Integer rc;

    /**
     * 返回消息
     */
    private String rmsg;

    /**
     * rc is a boxed Integer, so it stays null when the response carries no code.
     */
    public Integer getRc() {
        return rc;
    }

    public void setRc(Integer rc) {
        this.rc = rc;
    }

    public String getRmsg() {
        return rmsg;
    }

    public void setRmsg(String rmsg) {
        this.rmsg = rmsg;
    }

    /**
     * ChargeNoTransJsonRes overrides this pair with its own rm field.
     */
    public ChargeNoTransJson getRm() {
        return rm;
    }

    public void setRm(ChargeNoTransJson rm) {
        this.rm = rm;
    }

    /**
     * 返回主要数据
     */
    private ChargeNoTransJson rm;

}

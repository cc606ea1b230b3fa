/*
 * Carries the outcome of a load repair: a fixStatus code plus the recharge id, command, fee, prior
 * balance and trade type, all with plain accessors. Unlike in the request classes, fee, preBalance
 * and tradeType are held as strings here.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 供电APP：修复异常可能给出的指令
 * 包头：文档通用
 * 包体：包头加下面的内容
 */
public class CardChargeFixResponse extends CommQtkResponse {
    /**
     * Being a primitive int, it reads 0 until set, and 0 matches none of the CARDCHARGEFIX_ codes
     * in CardChargeConstant.
     */
    private int    fixStatus;
    private String rechargeId;
    private String command;
    private String fee;
    private String preBalance;
    private String tradeType;

	public int getFixStatus() {
        return fixStatus;
    }

    public void setFixStatus(int fixStatus) {
        this.fixStatus = fixStatus;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPreBalance() {
        return preBalance;
    }

    public void setPreBalance(String preBalance) {
        this.preBalance = preBalance;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }
}

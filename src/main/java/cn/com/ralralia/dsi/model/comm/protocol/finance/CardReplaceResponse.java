/*
 * Holds the result of a card replacement: the balance reported for the card and a command string.
 * Both are exposed through plain getters and setters with no checks.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

public class CardReplaceResponse extends CommQtkResponse {
    private Long balance; //卡余额
    private String command; //冲正指令

    public Long getBalance() {
        return balance;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }
}

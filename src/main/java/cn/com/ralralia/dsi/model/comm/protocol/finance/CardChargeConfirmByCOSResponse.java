/*
 * Returns the balance after a COS-based charge is confirmed, held as a nullable Long with plain
 * accessors on top of the shared response fields.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 供电APP：确认充值需要COS 结果响应
 * 包头：文档通用
 * 包体：包头加下面的内容
 */
public class CardChargeConfirmByCOSResponse extends CommQtkResponse{
    private Long postBalance;//充值后余额

    public Long getPostBalance() {
        return postBalance;
    }

    public void setPostBalance(Long postBalance) {
        this.postBalance = postBalance;
    }
}

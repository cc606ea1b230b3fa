/*
 * Groups integer codes for card charging, plus MAX_BALANCE, the cap both charge requests compare
 * preBalance + fee against, in hundredths of a yuan. Values repeat across groups, with 1 meaning
 * different things, so compare a code only within its own group.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

public class CardChargeConstant {
	public static int MAX_BALANCE=5000000;
	public static int CARDCHARGECHECK_VALID=1;//网卡正常
    public static int CARDCHARGECHECK_INVALID=2;//网卡异常
    public static int CARDCHARGEFIX_REINIT=1;//重新初始化
    public static int CARDCHARGEFIX_FIXED=2;//修复成功
    public static int CARDCHARGEFIX_RELOAD=3;//异常圈存
    public static int CARDCHARGEDETAIL_COMPLETEDBYFIX=1;//修复成功
    public static int CARDCHARGE_REINITIALIZE=1;//充值类型，1：初始化重置指令
    public static int CARDCHARGE_CHARGE=2;//充值类型，2：充值指令
    public static int CARDCHARGE_STATUS_COMPLETED=1;//充值状态，已完成
    public static int CARDCHARGE_STATUS_INCOMPLETED=0;//充值状态，未完成
    public static int CARDCHARGE_STATUS_REVERSE=2;//充值状态，已撤销
    
}

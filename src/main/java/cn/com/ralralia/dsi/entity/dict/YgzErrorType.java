/*
 * Enumerates the failure reasons for error files, covering charges, blacklists, reversals,
 * reimbursements, a provincial-center timeout and repeated uploads. Each constant pairs a Chinese
 * reason text with a Boolean needHandle flag, which callers read through getNeedHandle.
 */
package cn.com.ralralia.dsi.entity.dict;

/**
 * 错误文件失败类型原因
 */
public enum YgzErrorType {
    /**
     * 对应card不存在
     */
    CHARGE_CARD_NOTEXIST("card不存在",true){
    },
    /**
     *自助终端不存在
     */
    CHARGE_CHANNEL_NOTEXIST("自助终端不存在",false){
    },
    /**
     *id已存在
     */
    CHARGE_ID_EXIST("id已存在",true){
    },
    /**
     *充值时间不能大于当前日期
     */
    CHARGE_CHARGETIME_ERROR("充值时间不能大于当前日期",true){
    },
    /**
     * 线上服务渠道不存在
     */
    CHARGE_ONLINECHANNEL_NOTEXIST("线上服务渠道不存在",true){
    },
    /**
     *对应黑名单重复上传
     */
    CARDBLACK_BLACKDUPLICATE("对应黑名单重复上传",false){
    },
    /**
     *对应解除的黑名单不存在
     */
    CARDBLACK_BLACKNOTEXIST("对应解除的黑名单不存在",false){
    },
    /**
     *返白黑名单重复上传
     */
    CARDBLACK_WHITEDUPLICATE("返白黑名单重复上传",false){
    },
    /**
     * 请15分钟后再返白
     */
    CARDBLACK_15MINTOWHITE("请15分钟后再返白它",true){
    },
    /**
     * 请15分钟后再拉黑
     */
    CARDBLACK_15MINTOBLACK("请15分钟后再拉黑它",true){
    },
    /**
     * 过期黑名单
     */
    CARDBLACK_BLACKEXPIRE("过期黑名单",false){
    },
    /**
     *黑名单类型已存在
     */
    OBUBLACK_EXIST("黑名单类型已存在",false){
    },
    /**
     *解除黑名单类型不存在
     */
    OBUBLACK_BLACKNOTEXIST("解除黑名单类型不存在",false){
    },
    /**
     *没有对应的充值交易
     */
    REVERSAL_CHARGE_NOTEXIST("没有对应的充值交易",true){
    },
    /**
     * 已存在
     */
    REVERSAL_EXIST("已存在",false){
    },
    /**
     *id已存在
     */
    REVERSAL_ID_EXIST("id已存在",false){
    },
    /**
     *不存在
     */
    REVERSAL_CARD_NOTEXIST("不存在",true){
    },
    /**
     * 交易金额不能为0
     */
    REIMBURSE_FEE_ZERO("交易金额不能为0",false){
    },
    /**
     * 省中心无响应
     */
    NO_RESPONSE("省中心无响应",true){
    },

    /**
     * 10秒内不允许上传相同的文件
     */
    SAME_FILE_IN10SEC("10秒内不允许上传相同的文件",false){
    },
    /**
     * Each constant has an empty class body, so all its data comes from the two shared fields
     * below.
     */
    ;
    private String name;
    /**
     * Every constant passes a literal true or false, so the flag is non-null unless
     * setNeedHandle(null) is called, and unboxing a null would throw NullPointerException.
     */
    private Boolean needHandle;

    YgzErrorType(String name, Boolean needHandle) {

        this.name=name;
        this.needHandle=needHandle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNeedHandle() {
        return needHandle;
    }

    /**
     * Both setters change the single shared constant, so a new value is seen by all code that uses
     * it for the rest of the JVM's life.
     */
    public void setNeedHandle(Boolean needHandle) {
        this.needHandle = needHandle;
    }
}

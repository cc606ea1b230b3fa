/*
 * Result codes returned by the payment platform, each constant pairing a four-digit code string
 * with a short message and a note on when it occurs. Only 0000 is marked as success; the 1xxx
 * codes name specific failures, and 9999 covers a failure that has no code of its own.
 */
package cn.com.ralralia.dsi.model.joinpay;

public enum JoinPayResponseType {
    /**
     * The empty braces make each constant an anonymous subclass, so compare types with
     * getDeclaringClass() rather than getClass().
     */
    SUCCESS_0000("0000", "交易成功", "接口请求成功、业务执行成功") {
    },

    ERROR_1001("1001", "接入错误", "接入码错误、服务器限制ip时返回") {
    },

    ERROR_1002("1002", "参数有误", "参数格式错误、参数缺失时返回") {
    },

    ERROR_1003("1003", "数据签名错误", "数据签名sign错误") {
    },

    ERROR_1004("1004", "用户不存在", "根据黔通卡号查询不到用户信息，可能信息未同步，也可能用户已注销") {
    },

    ERROR_1005("1005", "密码错误", "支付密码错误") {
    },

    ERROR_1006("1006", "账户已锁定", "连续输错三次支付密码，则会锁定在线账户，次日自动解除，也可联系客服解除") {
    },

    ERROR_1007("1007", "商户信息有误", "商户号或终端号未配置") {
    },

    /**
     * Shares its message with ERROR_1009, so tell the two apart by code: 1008 is a reused order
     * number, and 1009 is an unknown original order.
     */
    ERROR_1008("1008", "交易订单错误", "订单号已存在，再用相同订单号发起请求时返回该错误") {
    },

    ERROR_1009("1009", "交易订单错误", "用不存在的订单号发起需要提交原订单号的交易时返回该错误") {
    },

    ERROR_1010("1010", "订单创建失败", "系统原因引起的无法创建订单") {
    },

    ERROR_1011("1011", "报文解析失败", "无法解析客户端提交的报文") {
    },

    ERROR_1012("1012", "交易已撤销", "对已撤销的交易进行撤销操作时，返回交易已撤销") {
    },

    ERROR_1013("1013", "保存数据失败", "数据保存入库时发生异常，可使用该返回") {
    },

    ERROR_1014("1014", "申请在线账户失败", "申请汇联通在线账户失败时，返回该值，申请账户失败原因可能是在线账户库存不足") {
    },

    ERROR_1015("1015", "用户已存在", "汇联通用户、汇联通卡用户已存在时，使用该返回值") {
    },

    ERROR_1016("1016", "原交易无法撤销", "做交易撤销，但原交易不满足撤销条件的(原交易状态不是成功、原交易时间已超过60自然日等情况的)，使用该返回值") {
    },

    ERROR_9999("9999", "交易失败", "交易失败，并且该失败原因为定义成独立返回码时，返回该码") {
    },
    ;

    private String code;
    private String message;
    private String situation;

    private JoinPayResponseType(String code, String message, String situation) {
        this.code = code;
        this.message = message;
        this.situation = situation;
    }

    public String getCode() {
        return code;
    }

    /**
     * The setters change the single shared constant, so a new value is seen by every user of that
     * constant in the running program.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSituation() {
        return situation;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

}

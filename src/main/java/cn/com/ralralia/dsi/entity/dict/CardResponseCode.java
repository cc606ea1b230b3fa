package cn.com.ralralia.dsi.entity.dict;

public enum CardResponseCode {
    CODE_6A81("6A81","不支持此功能(无MF或MF已锁定)","code-6A81 请确保卡片已一发且未锁卡"),
    CODE_6A82("6A82","未找到文件","code-6A82 未找到文件 请确认卡片是否已成功进行一发"),
    CODE_6A83("6A83","未找到记录","code-6A83 未找到记录 请确认卡片是否已成功进行一发"),
    /**
     * The code here is only the prefix "6C". from() also matches a full four-character status
     * starting with it, such as "6C10".
     */
    CODE_6CXX("6C","实际记录的长度为XX字节","code-6CXX 实际记录长度与读取指令指定长度不一致"),
    CODE_6E00("6E00","命令类型错误","code-6A83 命令类型错误"),
    CODE_9000("9000","成功",""),

    CODE_UNKNOW("UNKNOW","未知错误","未知错误，请联系管理员"),
    ;

    private String code;
    private String discription;
    private String exceptionMsg;

    CardResponseCode(String code, String discription, String exceptionMsg) {
        this.code = code;
        this.discription = discription;
        this.exceptionMsg = exceptionMsg;
    }

    public String getCode(){
        return this.code;
    }

    public String getDiscription(){
        return this.discription;
    }

    public String getExceptionMsg(){
        return this.exceptionMsg;
    }

    /**
     * Enum constants are shared, so these setters change the value for every user in the JVM.
     */
    public void setCode(String code){
        this.code = code;
    }

    public void setDiscription(String discription){
        this.discription = discription;
    }

    public void setExceptionMsg(String exceptionMsg){
        this.exceptionMsg = exceptionMsg;
    }

    /**
     * Exact, case-sensitive match on the code, except that a four-character status starting with
     * "6C" maps to CODE_6CXX. Anything unmatched, including null, returns
     * CODE_UNKNOW rather than null.
     */
    public static CardResponseCode from(String code){
        for (CardResponseCode item : CardResponseCode.values()){
            if(item.getCode().equals(code)
                    || (item == CODE_6CXX && code != null && code.length() == 4 && code.startsWith(item.getCode()))){
                return item;
            }
        }

        return CardResponseCode.CODE_UNKNOW;
    }

}

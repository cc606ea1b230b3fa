package cn.com.ralralia.qtk.entity.dict;

/**
 * 通用处理状态
 */
public enum CommonStatus {
    /**
     * 正常
     */
    STATUS_NORMAL(0,"正常"){
    },
    /**
     * 保存文件数据无效
     */
    STATUS_KF_ERROR_SAVE_FILE_DATA_INVALID(1,"保存文件数据无效"){
    },
    ;

    private int code;
    private String name;

    CommonStatus(int code, String name){
        this.code=code;
        this.name=name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the constant with this code, or null when no constant has it.
     */
    public static CommonStatus valueOfCode(int code){
        for (CommonStatus item : CommonStatus.values()){
            if(item.getCode() == code){
                return item;
            }
        }
        return null;
    }
}

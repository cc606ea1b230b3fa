/*
 * Pairs each FTP file kind with an Integer code and a Chinese label: the business detail file is 1
 * and the postage file is 2. No lookup from code to constant is provided.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 银行签约平台FTP文件类型. code 是文件接收通知的 fileType.
 */
public enum FtpFileType {
    /**
     * 发行业务明细文件
     */
    PUBBUSINESS_DETAIL(1,"发行业务明细文件"){
    },
    /**
     * 邮费文件
     */
    POSTAGE_FILE(2,"邮费文件"){
    },
    ;

    private Integer code;
    private String name;

    FtpFileType(Integer code, String name){
        this.code=code;
        this.name=name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}

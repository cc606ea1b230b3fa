/*
 * Enumerates where processed data can come from. Each constant holds a Chinese display label that
 * is read through getName.
 */
package cn.com.ralralia.dsi.entity.dict;

/**
 * 处理中心数据来源
 */
public enum DataSource {
    /**
     * 数据中心接口
     */
    DSI_INTERFACE("数据中心接口"){
    },
    /**
     * 重发定时器
     */
    REPEAT_SEND_TASK("重发定时器"){
    },
    /**
     * 文件传输
     */
    FILE("文件传输"){
    },
    /**
     * 页面操作
     */
    WEB_PAGE("页面操作"){
    },
    /**
     * 人工处理
     */
    MANUAL("开发人员人工处理"){
    },
    ;

    private String name;

    DataSource(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }

    /**
     * The label lives on the shared enum constant, so setting it changes it for every caller.
     */
    public void setName(String name) {
        this.name = name;
    }
}

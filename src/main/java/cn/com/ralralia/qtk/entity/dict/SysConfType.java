/*
 * Two configuration categories, scheduled-task parameters and system parameters, each with a
 * Chinese label from getName.
 */
package cn.com.ralralia.qtk.entity.dict;

/**
 * 系统配置类型
 */
public enum SysConfType {
    /**
     * 定时任务参数
     */
    CRON_PARA("定时任务参数"){
    },
    /**
     * 系统参数
     */
    SYSTEM_PARA("系统参数"){
    },
    ;

    private String name;

    SysConfType(String name){
        this.name=name;
    }

    public String getName() {
        return name;
    }
}

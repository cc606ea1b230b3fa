/*
 * Gathers string constants for this system on top of those inherited from SysFinals; callers read
 * each one as a public static field, and no instance is ever needed.
 */
package cn.com.ralralia.dsi.model;

import cn.com.ralralia.common.model.finals.SysFinals;

/**
 * 相关系统的常量定义
 *
 */
public class MyFinals extends SysFinals {
    public static String COOKIE_USER = "mycookieuser";
    public static String COOKIE_PASS = "mycookiepass";
    //定时任务编排执行表
    public static final String CRON_TASK_TABLE="SAMPLE_CRON_EXCLUSIVE_TASK";
    public static final String ASE_KEY="XXXXXXXXXXXXXXXX";
    public static final String TIMES_SIGN = "×";
    public static final String UTF8 = "UTF-8";
    public static final String GUI_ZHOU_ISSUER_ID = "520101";
}

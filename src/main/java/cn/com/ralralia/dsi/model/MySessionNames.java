/*
 * Adds session and cookie key names to those inherited from SessionNames; a value written under
 * one of these keys is found again only by reading with the same string, so renaming a key cuts
 * off data already stored under the old one.
 */
package cn.com.ralralia.dsi.model;

import cn.com.ralralia.common.model.finals.SessionNames;

/**
 * session,cookie变量名定义
 *       
 */
public class MySessionNames extends SessionNames {
    
    public static final String ROLE_MENU = "roleMenu";
    //error message
    public static final String ERROR_MSG = "errorMsg";
    public static final String SESSION_MENU_ID = "sessionMenuId";
    
    /**资源命令*/
    public static final String CURRENT_RESOURCE = "currentResource";

    /**当前登陆用户名*/
    public static final String CURRENT_LOGIN_NAME = "currentLoginName";

    /**验证码*/
    public static final String VALID_CODE = "picValidCode";

    public static final String CURRENT_COLUMN_RESOURCE = "currentColumnResource";
}

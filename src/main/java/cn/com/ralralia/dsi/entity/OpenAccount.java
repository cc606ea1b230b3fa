package cn.com.ralralia.dsi.entity;

/**
 * 汇联通批量开户
 */
public class OpenAccount extends AbstractUserData {
}

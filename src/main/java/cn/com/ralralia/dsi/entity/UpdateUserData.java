package cn.com.ralralia.dsi.entity;

/**
 * 汇联通批量修改用户资料
 */
public class UpdateUserData extends AbstractUserData {
}

package cn.com.ralralia.dsi.model.comm.protocol.releases;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;

/**
 * 
 *	安装授权申请
 *
 *	@业务类型  发卡
 *	@业务名称  安装授权申请
 */
public class InstallApplyResponse extends CommQtkResponse {

}

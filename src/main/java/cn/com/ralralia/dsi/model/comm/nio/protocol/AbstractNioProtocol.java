package cn.com.ralralia.dsi.model.comm.nio.protocol;

import cn.com.ralralia.common.model.BaseModel;

/**
 * 按固定标准封装的协议
 * @concurrent 非线程安全
 */
public abstract class AbstractNioProtocol extends BaseModel {
}

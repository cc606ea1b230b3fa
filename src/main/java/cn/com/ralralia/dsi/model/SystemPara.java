/*
 * Holds system parameters as a configuration object of type SYSTEM_PARA, with a print header field
 * and a factory that builds an instance from JSON through the inherited fromJson.
 */
package cn.com.ralralia.dsi.model;

import cn.com.ralralia.qtk.entity.dict.SysConfType;

import javax.validation.constraints.NotNull;

/**
 * 系统参数。
 *
 */
public class SystemPara extends AbstractSysConf {
    /**
     * 打印页头。
     */
    @NotNull
    private String printHead = "页眉";

    public SystemPara() {
        super(SysConfType.SYSTEM_PARA);
    }

    public String getPrintHead() {
        return printHead;
    }

    public void setPrintHead(String printHead) {
        this.printHead = printHead;
    }

    public static SystemPara newInstance(String json) {
        return fromJson(json, SystemPara.class);
    }
}

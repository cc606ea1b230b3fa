/*
 * Contract for writing per-agency recharge detail text files under a base directory.
 */
package cn.com.ralralia.dsi.manager.finance;

public interface RechargeDetailManager {
    /**
     * 生成代售点充值明细生成txt文件
     *
     * @param basePath 文件存放根目录
     */
    void QueryAndCreateFile(String code,String name,int type,String title,String remark,String basePath) throws Exception;
}

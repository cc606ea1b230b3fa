package cn.com.ralralia.dsi.manager.finance;

/**
 * 平安银行邮费Manager
 *
 */
public interface PingAnBankPostageManager {

    /**
     * 生成平安邮费文件
     */
    void createPostageFile();
}

package cn.com.ralralia.dsi.manager.basedata;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.qtk.entity.CustomerInfo;

import java.util.List;

/**
 * 客户信息：客户名下的卡片，以及客户资料变更后给汇联通的用户数据更新.
 */
public interface CustomerInfoManager {

    /**
     * 客户名下未注销卡片的状态，无卡时为空列表.
     */
    List<Integer> isExistCard(CustomerInfo customer);

    /**
     * 为客户名下状态在 cardStatus 中的每张卡生成一条用户数据更新，并发往汇联通.
     */
    void builderUpdateUserData(CustomerInfo customer, List<Integer> cardStatus) throws ServiceHandleException;
}

/*
 * Hands each create request to the shared "myExecutor" thread pool, so the caller returns before
 * any work runs. For a customer, type 1 or 2 asks the customer manager which card statuses exist
 * and, if there are any, builds updated user data from them. Any other type, or a null type, does
 * nothing.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.AbstractManager;
import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.basedata.CustomerInfoManager;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.OBUInfo;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;

@Service
public class HltDataManagerImpl extends AbstractManager implements HltDataManager {

    @Autowired
    @Qualifier("myExecutor")
    private ThreadPoolTaskExecutor executor;

    @Autowired
    private CustomerInfoManager customerInfoManager;

    @Override
    public void createHtlData(CustomerInfo customer, Integer type) {
        // Errors inside the task are printed, not thrown, so the caller never learns whether the
        // update ran.
        executor.execute(()->{
            if (type == null)
                return;
            switch (type) {
                case 1:
                case 2:
                    try {
                        updateUserDataBuilder(customer);
                    } catch (ServiceHandleException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });
    }

    @Override
    public void createHltData(OBUInfo info, Integer type) {
        executor.execute(()->{
            if (type == null)
                return;
            switch (type) {
                case 1:

                    break;
                case 2:

                    break;
            }
        });
    }

    private void updateUserDataBuilder(CustomerInfo customer) throws ServiceHandleException {
        // A null or empty list means there are no card statuses to report, so no update is built.
        List<Integer> cardStatus = customerInfoManager.isExistCard(customer);
        if (!CollectionUtils.isEmpty(cardStatus)) {
            customerInfoManager.builderUpdateUserData(customer, cardStatus);
        }
    }
}

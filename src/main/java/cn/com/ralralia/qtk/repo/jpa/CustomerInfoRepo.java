/*
 * Reads customer rows through JPA queries: one row by customer id, or the rows created or updated
 * at or after a given moment. The created-since query takes a Calendar, while the updated-since
 * query takes a LocalDateTime.
 */
package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.CustomerInfo;

import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 客户信息.
 */
public interface CustomerInfoRepo extends BaseJpaRepository<CustomerInfo, Long> {

    /**
     * Spring Data derives this query from the method name. It returns null when no customer has
     * the id, and throws when more than one row matches.
     */
    CustomerInfo findByCustomerId(String customerId);

    /**
     * Customers created at or after createTime.
     */
    @Query("select c from CustomerInfo c where c.createTime >= :createTime")
    List<CustomerInfo> listByCreateTime(@Param("createTime") Calendar createTime);

    /**
     * Customers updated at or after updateTime.
     */
    @Query("select c from CustomerInfo c where c.updateTime >= :updateTime")
    List<CustomerInfo> listByUpdateTime(@Param("updateTime") LocalDateTime updateTime);
}

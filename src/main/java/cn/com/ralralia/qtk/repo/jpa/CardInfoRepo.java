package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.CardInfo;

import java.util.Calendar;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 卡片信息.
 */
public interface CardInfoRepo extends BaseJpaRepository<CardInfo, Long> {

    CardInfo findByCardId(String cardId);

    List<CardInfo> findByCustomerId(String customerId);

    /**
     * Cards created at or after createTime.
     */
    @Query("select c from CardInfo c where c.createTime >= :createTime")
    List<CardInfo> listByCreateTime(@Param("createTime") Calendar createTime);

    /**
     * Cards of the Ping An agency (52010102028) issued on issueDate (yyyy-MM-dd); the dates are
     * compared on their digits, whatever separators issuedTime is stored with.
     */
    @Query("select c from CardInfo c where c.agencyId = '52010102028'"
            + " and substring(function('regexp_replace', c.issuedTime, '[^0-9]', '', 'g'), 1, 8)"
            + " = function('regexp_replace', :issueDate, '[^0-9]', '', 'g')")
    List<CardInfo> listByPingAnWithIssueDate(@Param("issueDate") String issueDate);

    /**
     * Cards updated at or after updateTime.
     */
    @Query("select c from CardInfo c where c.updateTime >= :updateTime")
    List<CardInfo> listByUpdateTime(@Param("updateTime") Calendar updateTime);
}

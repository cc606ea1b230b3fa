package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.TrafficRecordDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 原始通行流水. exTime is stored as yyyy-MM-dd HH:mm:ss while callers pass yyyy-MM-dd'T'HH:mm:ss,
 * so exit times are compared on their digits only; "20191231" bounds the records at
 * 2019-12-31 23:59:59 and "2020" takes the records after it.
 */
public interface TrafficRecordDetailRepo extends BaseJpaRepository<TrafficRecordDetail, Long> {

    /**
     * All records of the card, latest exit first.
     */
    @Query("select t from TrafficRecordDetail t where t.cardId = :cardId"
            + " order by function('regexp_replace', t.exTime, '[^0-9]', '', 'g') desc")
    List<TrafficRecordDetail> listByCardId(@Param("cardId") String cardId);

    /**
     * The card's records up to the end of 2019-12-31.
     */
    @Query("select t from TrafficRecordDetail t where t.cardId = :cardId"
            + " and function('regexp_replace', t.exTime, '[^0-9]', '', 'g') <= '20191231235959'")
    List<TrafficRecordDetail> listByCardId20191231(@Param("cardId") String cardId);

    /**
     * The card's records after 2019-12-31 23:59:59.
     */
    @Query("select t from TrafficRecordDetail t where t.cardId = :cardId"
            + " and function('regexp_replace', t.exTime, '[^0-9]', '', 'g') > '20191231235959'")
    List<TrafficRecordDetail> listByCardId2020(@Param("cardId") String cardId);

    /**
     * The card's records with an exit after exTime.
     */
    @Query("select t from TrafficRecordDetail t where t.cardId = :cardId"
            + " and function('regexp_replace', t.exTime, '[^0-9]', '', 'g')"
            + " > function('regexp_replace', :exTime, '[^0-9]', '', 'g')")
    List<TrafficRecordDetail> listByCardIdAfterTime(@Param("cardId") String cardId, @Param("exTime") String exTime);

    /**
     * The card's records with an exit after exTime, up to the end of 2019-12-31.
     */
    @Query("select t from TrafficRecordDetail t where t.cardId = :cardId"
            + " and function('regexp_replace', t.exTime, '[^0-9]', '', 'g')"
            + " > function('regexp_replace', :exTime, '[^0-9]', '', 'g')"
            + " and function('regexp_replace', t.exTime, '[^0-9]', '', 'g') <= '20191231235959'")
    List<TrafficRecordDetail> listByCardIdAfterTime20191231(@Param("cardId") String cardId, @Param("exTime") String exTime);
}

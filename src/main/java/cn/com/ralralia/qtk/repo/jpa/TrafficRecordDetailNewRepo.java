package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.TrafficRecordDetailNew;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 原始通行流水(新表).
 */
public interface TrafficRecordDetailNewRepo extends BaseJpaRepository<TrafficRecordDetailNew, Long> {

    /**
     * All records of the card.
     */
    @Query("select t from TrafficRecordDetailNew t where t.cardId = :cardId")
    List<TrafficRecordDetailNew> listByCardId(@Param("cardId") String cardId);

    /**
     * The card's records with an exit after exTime.
     */
    @Query("select t from TrafficRecordDetailNew t where t.cardId = :cardId"
            + " and function('regexp_replace', t.exTime, '[^0-9]', '', 'g')"
            + " > function('regexp_replace', :exTime, '[^0-9]', '', 'g')")
    List<TrafficRecordDetailNew> listByCardIdAfterTime(@Param("cardId") String cardId, @Param("exTime") String exTime);
}

package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.StoreAccCardBalance;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 储值卡结存余额, one row per card.
 */
public interface StoreAccCardBalanceRepo extends BaseJpaRepository<StoreAccCardBalance, Long> {

    StoreAccCardBalance findByCardId(String cardId);

    /**
     * All rows.
     */
    @Query("select s from StoreAccCardBalance s")
    List<StoreAccCardBalance> listBy();

    /**
     * The rows of the cards of the given rows, read again.
     */
    @Query("select s from StoreAccCardBalance s where s.cardId in"
            + " (select b.cardId from StoreAccCardBalance b where b in :balances)")
    List<StoreAccCardBalance> listByCardId(@Param("balances") List<StoreAccCardBalance> balances);

    /**
     * Rows whose handleDate (yyyyMMdd) is handleDate or preHandleDate.
     */
    @Query("select s from StoreAccCardBalance s where s.handleDate = :handleDate or s.handleDate = :preHandleDate")
    List<StoreAccCardBalance> listByHandle(@Param("handleDate") String handleDate,
            @Param("preHandleDate") String preHandleDate);

    /**
     * Cards that have no balance row yet.
     */
    @Query("select c from CardInfo c where not exists (select s.id from StoreAccCardBalance s where s.cardId = c.cardId)")
    List<CardInfo> listByHidden();

    /**
     * All rows, oldest createTime first.
     */
    @Query("select s from StoreAccCardBalance s order by s.createTime asc")
    List<StoreAccCardBalance> listByTimeAsc();
}

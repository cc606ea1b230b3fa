package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 省内通行流水. cardId is the card number without its four-character network prefix, fullCardId
 * the full number; the methods taking a single cardId take the full number.
 */
public interface FileInprovinceDetailRepo extends BaseJpaRepository<FileInprovinceDetail, Long> {

    /**
     * Rows of [id, cardId, preBalance, fee, postBalance, enTolllaneName, enTime, exTolllaneName,
     * exTime, "52"] for the card's trades up to the end of 2019-12-31 (exit times compared on
     * their digits). The last column is the province code, 52 for every row of this in-province
     * table.
     */
    @Query("select f.id, f.cardId, f.preBalance, f.fee, f.postBalance, f.enTolllaneName, f.enTime,"
            + " f.exTolllaneName, f.exTime, '52' from FileInprovinceDetail f"
            + " where f.fullCardId = :cardId"
            + " and function('regexp_replace', f.exTime, '[^0-9]', '', 'g') <= '20191231235959'")
    List<Object[]> ListBalanceAndExTime20191231(@Param("cardId") String cardId);

    /**
     * The rows received in the file.
     */
    @Query("select f from FileInprovinceDetail f where f.fileName = :fileName")
    List<FileInprovinceDetail> ListByFileName(@Param("fileName") String fileName);

    /**
     * Rows of [postBalance, exTime] for the card's trades up to the end of 2019-12-31.
     */
    @Query("select f.postBalance, f.exTime from FileInprovinceDetail f where f.fullCardId = :cardId"
            + " and function('regexp_replace', f.exTime, '[^0-9]', '', 'g') <= '20191231235959'")
    List<Object[]> getPostBalanceAndExTime20191231(@Param("cardId") String cardId);

    /**
     * Sum of fee of the card's trades after a cut-off given once per stored time layout:
     * exTime as yyyy-MM-dd HH:mm:ss and isoExTime as yyyy-MM-dd'T'HH:mm:ss. Both bounds must hold,
     * which for a cut-off at the end of a day keeps exactly the later days in either layout; null
     * when there are none.
     */
    @Query("select sum(f.fee) from FileInprovinceDetail f where f.fullCardId = :cardId"
            + " and f.exTime > :exTime and f.exTime > :isoExTime")
    Long getSumByFee(@Param("cardId") String cardId, @Param("exTime") String exTime,
            @Param("isoExTime") String isoExTime);

    /**
     * The trades of all the given cards (numbers without the prefix).
     */
    @Query("select f from FileInprovinceDetail f where f.cardId in :cardIds")
    List<FileInprovinceDetail> listByCardIds(@Param("cardIds") List<String> cardIds);
}

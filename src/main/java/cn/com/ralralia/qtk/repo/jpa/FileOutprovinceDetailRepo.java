package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.FileOutprovinceDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 省外通行流水. cardId is the card number without its network prefix, fullCardId the full number.
 */
public interface FileOutprovinceDetailRepo extends BaseJpaRepository<FileOutprovinceDetail, Long> {

    /**
     * The trades of all the given cards (numbers without the prefix).
     */
    @Query("select f from FileOutprovinceDetail f where f.cardId in :cardIds")
    List<FileOutprovinceDetail> listByCardIds(@Param("cardIds") List<String> cardIds);
}

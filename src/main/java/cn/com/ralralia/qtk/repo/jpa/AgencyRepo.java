/*
 * Spring Data repository for Agency. Its two finder methods derive their queries from their names.
 */
package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.Agency;

import java.util.List;

/**
 * 代售机构.
 */
public interface AgencyRepo extends BaseJpaRepository<Agency, Long> {

    /**
     * If more than one row has this agencyId, Spring Data throws
     * IncorrectResultSizeDataAccessException.
     */
    Agency findByAgencyId(String agencyId);

    List<Agency> findByfileDir(String fileDir);
}

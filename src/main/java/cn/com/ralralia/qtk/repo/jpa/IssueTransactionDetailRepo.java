package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.IssueTransactionDetail;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * 发行业务明细.
 */
public interface IssueTransactionDetailRepo extends BaseJpaRepository<IssueTransactionDetail, Long> {

    /**
     * The details handled on handleDate (yyyyMMdd) by the agencies of the file directory fileDir;
     * the caller passes an agency's fileDir, which each detail copies from its agency.
     */
    @Query("select i from IssueTransactionDetail i where i.fileDir = :fileDir and i.handleDate = :handleDate")
    List<IssueTransactionDetail> listByAgencyId(@Param("fileDir") String fileDir, @Param("handleDate") String handleDate);
}

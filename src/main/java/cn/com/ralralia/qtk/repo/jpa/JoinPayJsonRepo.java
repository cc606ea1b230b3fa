package cn.com.ralralia.qtk.repo.jpa;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepository;
import cn.com.ralralia.qtk.entity.JoinPayJson;

import java.util.List;

import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.Query;

/**
 * 汇联通报文. The id is the order number.
 */
public interface JoinPayJsonRepo extends BaseJpaRepository<JoinPayJson, String> {

    /**
     * The topN oldest messages still waiting to be sent (status CREATED).
     */
    default List<JoinPayJson> listTopNWaitSend(Long topN) {
        return listWaitSend(PageRequest.of(0, topN.intValue()));
    }

    /**
     * Messages still waiting to be sent (status CREATED), oldest first, cut to the page asked for.
     * JPQL has no row limit, so listTopNWaitSend passes its count as the page size.
     */
    @Query("select j from JoinPayJson j where j.status = cn.com.ralralia.qtk.entity.dict.JoinPayTransStatus.CREATED"
            + " order by j.createTime")
    List<JoinPayJson> listWaitSend(Pageable pageable);
}

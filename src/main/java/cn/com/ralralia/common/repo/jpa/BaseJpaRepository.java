package cn.com.ralralia.common.repo.jpa;

import cn.com.ralralia.common.model.dao.Pagination;
import cn.com.ralralia.common.repo.request.jpa.JpaDataRequest;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

/**
 * Base of the project's repositories: JpaRepository plus plain persist calls and the queries
 * built by the request classes.
 */
@NoRepositoryBean
public interface BaseJpaRepository<T, ID> extends JpaRepository<T, ID> {

    /**
     * Inserts a new entity (EntityManager.persist) and returns it.
     */
    T persist(T entity);

    /**
     * Inserts each new entity in turn and returns them in the same order.
     */
    List<T> persistAll(Iterable<T> entities);

    /**
     * Runs the request's HQL and returns the page it asks for, with the total count.
     */
    Pagination page(JpaPageableDataRequest<?> request);

    /**
     * Runs the request's HQL and returns all rows.
     */
    List<T> list(JpaDataRequest<T> request);
}

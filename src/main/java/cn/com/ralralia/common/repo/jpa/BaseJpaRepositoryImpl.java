/*
 * Adds direct persist calls and HQL-driven list and page queries to Spring Data's
 * SimpleJpaRepository. A request builds its HQL and named parameters through HqlBuilder. For a
 * page, a count query runs over the HQL with its trailing order by removed, then the select runs
 * with an optional replacement ordering and an offset. Both queries bind the same parameter map
 * through bind.
 */
package cn.com.ralralia.common.repo.jpa;

import cn.com.ralralia.common.model.dao.Pagination;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.common.pub.dao.HqlBuilder;
import cn.com.ralralia.common.repo.request.jpa.JpaDataRequest;
import cn.com.ralralia.common.repo.request.jpa.JpaPageableDataRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Repository base class registered through @EnableJpaRepositories(repositoryBaseClass=...).
 */
public class BaseJpaRepositoryImpl<T, ID> extends SimpleJpaRepository<T, ID> implements BaseJpaRepository<T, ID> {

    /**
     * Matches "order by" as whole words in any case, with any whitespace between. So "ORDER  BY"
     * counts, but the "order" inside "reorder by" does not.
     */
    private static final Pattern ORDER_BY = Pattern.compile("\\border\\s+by\\b", Pattern.CASE_INSENSITIVE);

    /**
     * Accepts only plain or dotted identifiers such as "c.createTime". A field like "name desc" or
     * "a;b" fails the match in orderClause.
     */
    private static final Pattern ORDER_FIELD = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");

    private final EntityManager entityManager;

    public BaseJpaRepositoryImpl(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
        this.entityManager = entityManager;
    }

    @Override
    @Transactional
    public T persist(T entity) {
        // The instance passed in becomes managed and is returned as it is, with a generated id
        // filled in once the provider assigns it.
        entityManager.persist(entity);
        return entity;
    }

    @Override
    @Transactional
    public List<T> persistAll(Iterable<T> entities) {
        List<T> result = new ArrayList<>();
        for (T entity : entities) {
            entityManager.persist(entity);
            result.add(entity);
        }
        return result;
    }

    /**
     * The count runs on the HQL without its trailing "order by". The request's orderBy, when it
     * has text, replaces that ordering; otherwise the HQL keeps its own.
     */
    @Override
    public Pagination page(JpaPageableDataRequest<?> request) {
        HqlBuilder builder = request.toSelectHql();
        String hql = builder.getHql();
        Map<String, Object> parameters = builder.getParameters();
        String unordered = cutOrderBy(hql);

        // The count is made by prefixing "select count(*) ", so the request's HQL must begin at
        // its from clause. HQL that starts with its own select would give invalid text.
        Query countQuery = entityManager.createQuery("select count(*) " + unordered);
        bind(countQuery, parameters);
        long totalCount = ((Number) countQuery.getSingleResult()).longValue();

        String selectHql = hql;
        if (StringTools.hasText(request.getOrderBy())) {
            selectHql = unordered + " order by " + orderClause(request.getOrderBy(), request.isDesc());
        }
        Query query = entityManager.createQuery(selectHql);
        bind(query, parameters);
        // Page numbers start at 1: pageNo 3 with pageSize 20 skips 40 rows. A pageNo below 1 gives
        // a negative offset, which JPA rejects with IllegalArgumentException.
        query.setFirstResult((request.getPageNo() - 1) * request.getPageSize());
        query.setMaxResults(request.getPageSize());
        return new Pagination(totalCount, query.getResultList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<T> list(JpaDataRequest<T> request) {
        HqlBuilder builder = request.toSelectHql();
        Query query = entityManager.createQuery(builder.getHql());
        bind(query, builder.getParameters());
        return query.getResultList();
    }

    private static void bind(Query query, Map<String, Object> parameters) {
        for (Map.Entry<String, Object> parameter : parameters.entrySet()) {
            // Collections go through Hibernate's setParameterList so that "in (:ids)" expands to
            // one bind per element. HqlBuilder has already dropped empty collections.
            if (parameter.getValue() instanceof Collection) {
                query.unwrap(org.hibernate.query.Query.class)
                        .setParameterList(parameter.getKey(), (Collection<?>) parameter.getValue());
            } else {
                query.setParameter(parameter.getKey(), parameter.getValue());
            }
        }
    }

    /**
     * Drops the last "order by" and what follows it, unless it sits inside brackets.
     */
    private static String cutOrderBy(String hql) {
        Matcher matcher = ORDER_BY.matcher(hql);
        int start = -1;
        // Keeps only the start of the last match, so an earlier order by inside a subquery is
        // passed over.
        while (matcher.find()) {
            start = matcher.start();
        }
        if (start < 0) {
            return hql;
        }
        String tail = hql.substring(start);
        int depth = 0;
        for (char c : tail.toCharArray()) {
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            }
            // A closing bracket before any opening one means this order by sits inside a subquery.
            // For example, the tail of "where x in (select y from Z order by y)" ends in ")" and
            // drops depth to -1, so the HQL is kept whole.
            if (depth < 0) {
                return hql;
            }
        }
        return hql.substring(0, start);
    }

    /**
     * "createTime,cardId" with desc gives "createTime desc, cardId desc".
     */
    private static String orderClause(String orderBy, boolean desc) {
        StringBuilder clause = new StringBuilder();
        // Each field is trimmed before the check, so "a, b" and "a,b" give the same clause.
        for (String field : orderBy.split(",")) {
            if (!ORDER_FIELD.matcher(field.trim()).matches()) {
                throw new IllegalArgumentException("Invalid order field: " + field.trim());
            }
            if (clause.length() > 0) {
                clause.append(", ");
            }
            clause.append(field.trim());
            // desc is added after every field, not just the last one.
            if (desc) {
                clause.append(" desc");
            }
        }
        return clause.toString();
    }
}

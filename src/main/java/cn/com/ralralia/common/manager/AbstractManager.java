package cn.com.ralralia.common.manager;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base of the service-layer managers: a logger named after the concrete class and small helpers.
 */
public abstract class AbstractManager {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * True for null or an empty collection.
     */
    protected boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}

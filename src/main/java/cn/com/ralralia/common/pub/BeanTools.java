package cn.com.ralralia.common.pub;

import org.springframework.beans.BeanUtils;

/**
 * Bean helpers.
 */
public class BeanTools {

    /**
     * Copies every readable property of source onto the writable property of the same name and
     * assignable type on target (Spring BeanUtils). Nulls are copied too.
     */
    public static void copyProperties(Object source, Object target) {
        BeanUtils.copyProperties(source, target);
    }
}

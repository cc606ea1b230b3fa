package cn.com.ralralia.common.model;

/**
 * Base of paged query models.
 */
public class PaginModel {
}

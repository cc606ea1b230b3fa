package cn.com.ralralia.dsi.model.datatrans.filefactory;

/**
 * Base of the upload models in this package.
 */
public class BaseEntity extends cn.com.ralralia.common.entity.BaseEntity {

}

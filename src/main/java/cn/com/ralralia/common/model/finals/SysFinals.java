package cn.com.ralralia.common.model.finals;

/**
 * Base of the system constant holders; each project adds its own constants in a subclass.
 */
public class SysFinals {
}

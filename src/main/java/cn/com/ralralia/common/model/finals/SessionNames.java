package cn.com.ralralia.common.model.finals;

/**
 * Base of the session and cookie attribute names; each project adds its own in a subclass.
 */
public class SessionNames {
}

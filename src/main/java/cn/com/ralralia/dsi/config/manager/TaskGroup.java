package cn.com.ralralia.dsi.config.manager;

/**
 * Group of a cron task. A task's type must equal one of these names exactly; a task with no type
 * belongs to SYSTEM.
 */
public enum TaskGroup {

    SYSTEM
}

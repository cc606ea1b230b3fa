/*
 * Wraps a generic cron task view with a task group; newInstance builds one from an existing task
 * view and picks the group from that task's type.
 */
package cn.com.ralralia.dsi.model.datatrans.quartz;

import cn.com.ralralia.common.model.quartz.CronTaskView;
import cn.com.ralralia.common.pub.BeanTools;
import cn.com.ralralia.dsi.config.manager.TaskGroup;

public class MyCronTaskView extends CronTaskView {

  private TaskGroup taskGroup;

  public TaskGroup getTaskGroup() {
    return taskGroup;
  }

  public void setTaskGroup(TaskGroup taskGroup) {
    this.taskGroup = taskGroup;
  }

  public static MyCronTaskView newInstance(CronTaskView cronTask) {
    MyCronTaskView task = new MyCronTaskView();
    BeanTools.copyProperties(cronTask, task);

    // A null type falls back to SYSTEM; any other type string goes to TaskGroup.valueOf exactly as
    // given.
    if (null != cronTask.getType()) {
      task.setTaskGroup(TaskGroup.valueOf(cronTask.getType()));
    } else {
      task.setTaskGroup(TaskGroup.SYSTEM);
    }

    return task;
  }
}

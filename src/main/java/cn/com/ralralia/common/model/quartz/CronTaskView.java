package cn.com.ralralia.common.model.quartz;

/**
 * A scheduled task as shown to callers. type names the task's group.
 */
public class CronTaskView {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

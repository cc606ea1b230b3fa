package cn.com.ralralia.common.repo.request.jpa;

import cn.com.ralralia.common.pub.StringTools;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * A pageable query with an optional time range, given as text: "yyyy-MM-dd HH:mm:ss", or
 * "yyyy-MM-dd" for the start of that day.
 */
public abstract class JpaDateTimePageableDataRequest<T> extends JpaPageableDataRequest<T> {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    protected String startTime;

    protected String endTime;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * [start, end]; a blank bound is null, leaving that side of the range open. Text in neither
     * form throws DateTimeParseException.
     */
    public LocalDateTime[] toDateTimes() {
        return new LocalDateTime[] { parse(startTime), parse(endTime) };
    }

    private static LocalDateTime parse(String text) {
        if (!StringTools.hasText(text)) {
            return null;
        }
        String value = text.trim();
        if (value.length() == 10) {
            return LocalDate.parse(value).atStartOfDay();
        }
        return LocalDateTime.parse(value, DATE_TIME);
    }
}

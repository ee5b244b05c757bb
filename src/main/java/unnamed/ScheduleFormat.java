package unnamed;

import java.util.List;
import java.util.TreeSet;

/** Schedules written as cron fields. */
public final class ScheduleFormat {
    private ScheduleFormat() {
    }

    /**
     * The day-of-week field of days (1 Monday ... 7 Sunday): "*" for every day, else the days in
     * cron's numbering (0 Sunday ... 6 Saturday), in order, comma-separated.
     */
    public static String formatDays(List days) {
        TreeSet<Integer> cronDays = new TreeSet<>();
        for (Object day : days) {
            int d = ((Number) day).intValue();
            if (1 <= d && d <= 7) {
                cronDays.add(d % 7);
            }
        }
        if (cronDays.size() == 7) {
            return "*";
        }
        StringBuilder field = new StringBuilder();
        for (Integer d : cronDays) {
            if (field.length() > 0) {
                field.append(',');
            }
            field.append(d);
        }
        return field.toString();
    }
}

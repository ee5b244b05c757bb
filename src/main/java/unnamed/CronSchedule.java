package unnamed;

import java.util.Set;

/**
 * A parsed five-field cron schedule: the allowed minutes, hours, days of the month, months and
 * weekdays (0 = Sunday), and whether the day and weekday fields were restricted (not "*").
 */
public final class CronSchedule {
    public final Set<Integer> minutes;
    public final Set<Integer> hours;
    public final Set<Integer> daysOfMonth;
    public final Set<Integer> months;
    public final Set<Integer> daysOfWeek;
    public final boolean dayOfMonthRestricted;
    public final boolean dayOfWeekRestricted;

    public CronSchedule(Set<Integer> minutes, Set<Integer> hours, Set<Integer> daysOfMonth, Set<Integer> months, Set<Integer> daysOfWeek, boolean dayOfMonthRestricted, boolean dayOfWeekRestricted) {
        this.minutes = minutes;
        this.hours = hours;
        this.daysOfMonth = daysOfMonth;
        this.months = months;
        this.daysOfWeek = daysOfWeek;
        this.dayOfMonthRestricted = dayOfMonthRestricted;
        this.dayOfWeekRestricted = dayOfWeekRestricted;
    }
}

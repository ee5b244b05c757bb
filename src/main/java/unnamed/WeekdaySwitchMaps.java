package unnamed;

import java.time.DayOfWeek;

/**
 * Tables that map enum ordinals to switch case numbers: Saturday to 1, Sunday to 2, ReportPeriod
 * ordinal 3 to 1, and every other slot to 0.
 */
public abstract class WeekdaySwitchMaps {
    public static final int[] $SwitchMap$java$time$DayOfWeek;
    public static final int[] $SwitchMap$unnamed$PeriodKind;

    static {
        int[] dayMap = new int[DayOfWeek.values().length];
        // Each store has its own catch, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            dayMap[DayOfWeek.SATURDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dayMap[DayOfWeek.SUNDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$time$DayOfWeek = dayMap;
        int[] kindMap = new int[ReportPeriod.values().length];
        try {
            kindMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PeriodKind = kindMap;
    }
}

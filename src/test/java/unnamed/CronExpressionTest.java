/*
 * Builds CronSchedule values field by field with CronExpression.parseField, and checks
 * nextExecutions and runsWithinFiveMinutes from a fixed Friday at 10:00 UTC. The schedule helper
 * always allows every month. It sets the two restriction flags from its own inputs: days counts as
 * restricted when it is not a star, and weekdays when the set is not empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;

/** A cron trigger's next runs: weekdays only, day or weekday when both are set, and the five-minute check. */
public class CronExpressionTest {
    private static final long FRIDAY_10 = Instant.parse("2026-12-11T10:00:00Z").toEpochMilli();

    private static Set<Integer> field(String value, int min, int max) throws CronParseException {
        return CronExpression.parseField(value, min, max, null, "field", 0);
    }

    private static CronSchedule schedule(String minutes, String hours, String days, Set<Integer> weekdays) throws CronParseException {
        return new CronSchedule(field(minutes, 0, 59), field(hours, 0, 23), field(days, 1, 31), field("*", 1, 12), weekdays, !days.equals("*"), !weekdays.isEmpty());
    }

    /**
     * Turns ISO instants into epoch milliseconds in the same order, so a list compares element by
     * element with nextExecutions.
     */
    private static List<Long> at(String... times) {
        Long[] millis = new Long[times.length];
        for (int i = 0; i < times.length; i++) {
            millis[i] = Instant.parse(times[i]).toEpochMilli();
        }
        return Arrays.asList(millis);
    }

    @Test
    public void nextRunsFollowTheDayRules() throws CronParseException {
        CronSchedule weekdays = schedule("30", "9", "*", new TreeSet<>(Arrays.asList(1, 2, 3, 4, 5)));
        // The start is past 09:30 on a Friday, so the rest of Friday and the weekend are skipped,
        // giving Monday and Tuesday at 09:30.
        assertEquals(at("2026-12-14T09:30:00Z", "2026-12-15T09:30:00Z"), CronExpression.nextExecutions(weekdays, FRIDAY_10, ZoneOffset.UTC, 2));

        // Mondays or the 1st of the month.
        CronSchedule either = schedule("0", "8", "1", new TreeSet<>(Arrays.asList(1)));
        // With both day and weekday restricted, a date counts if either matches. From that Friday
        // the next three Mondays come first, and the 1st of the following month, itself a Friday,
        // is fourth.
        assertEquals(at("2026-12-14T08:00:00Z", "2026-12-21T08:00:00Z", "2026-12-28T08:00:00Z", "2027-01-01T08:00:00Z"),
                CronExpression.nextExecutions(either, FRIDAY_10, ZoneOffset.UTC, 4));

        // The weekday schedule's next run is the following Monday at 09:30, far past five minutes
        // from a Friday at 10:00.
        assertFalse(CronExpression.runsWithinFiveMinutes(weekdays, FRIDAY_10, ZoneOffset.UTC));
        // Minutes 0 and 2 of every hour: 10:02 lies two minutes after the start, inside the
        // window.
        assertTrue(CronExpression.runsWithinFiveMinutes(schedule("0,2", "*", "*", new TreeSet<>()), FRIDAY_10, ZoneOffset.UTC));
    }
}

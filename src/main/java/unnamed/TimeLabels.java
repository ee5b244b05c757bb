package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/** The time of day a clock shows (ResourceAction kind 0 runs it again). */
public final class TimeLabels {
    private TimeLabels() {
    }

    /** The clock's time in the locale's short form (14:05), one line of label text in the color. */
    public static void TimeLabel(cz1 clock, Reducer modifier, long color, Composer composer, int changed) {
        long millis = ((Number) clock.getValue()).longValue();
        String time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
        TextComposables.text(time, (Modifier) modifier, Typography.label, color, 1, 2, composer, 0, 0);
    }
}

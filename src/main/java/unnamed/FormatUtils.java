package unnamed;

import android.content.res.Resources;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/** Times as the usage texts show them. */
public final class FormatUtils {
    private FormatUtils() {
    }

    /**
     * The clock time inMs milliseconds from now (a usage window's reset, the time it runs full), in
     * the resources' locale ("3:05 PM"), with the weekday when it is not today ("Tue 3:05 PM").
     */
    public static String formatTime(Resources resources, long inMs) {
        Locale locale = resources.getConfiguration().getLocales().get(0);
        ZonedDateTime time = Instant.ofEpochMilli(System.currentTimeMillis() + inMs).atZone(ZoneId.systemDefault());
        String clock = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale));
        if (time.toLocalDate().equals(LocalDate.now())) {
            return clock;
        }
        return time.format(DateTimeFormatter.ofPattern("EEE", locale)) + " " + clock;
    }
}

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

    /** The clock time of at in the resources' locale ("3:05 PM"), with the weekday when it is not today ("Tue 3:05 PM"). */
    public static String formatTime(Resources resources, long at) {
        Locale locale = resources.getConfiguration().getLocales().get(0);
        ZonedDateTime time = Instant.ofEpochMilli(at).atZone(ZoneId.systemDefault());
        String clock = time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale));
        if (time.toLocalDate().equals(LocalDate.now())) {
            return clock;
        }
        return time.format(DateTimeFormatter.ofPattern("EEE", locale)) + " " + clock;
    }
}

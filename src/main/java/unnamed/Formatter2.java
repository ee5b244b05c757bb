package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/** Numbers and dates as the stats and usage screens show them. */
public final class Formatter2 {
    /** A day as the stats screen's titles write it: the device's medium style, such as "Dec 14, 2026". */
    public static final DateTimeFormatter longFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault());
    /** The start of a span within one month, without the year: "Dec 4". */
    public static final DateTimeFormatter shortFormat = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault());
    /** The days as the computer sends them: "2026-12-14". */
    public static final DateTimeFormatter defaultFormat = DateTimeFormatter.ISO_LOCAL_DATE;

    /** A count in at most four characters: 999, 1.2k, 12k, 3.4M, 1.1B. */
    public static String formatCount(long count) {
        long size = Math.abs(count);
        if (size < 1000) {
            return Long.toString(count);
        }
        String[] units = {"k", "M", "B"};
        double value = count / 1000.0;
        int unit = 0;
        while (Math.abs(value) >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        String number = Math.abs(value) < 10 ? String.format(Locale.ROOT, "%.1f", value) : Long.toString(Math.round(value));
        if (number.endsWith(".0")) {
            number = number.substring(0, number.length() - 2);
        }
        return number + units[unit];
    }

    public static String formatLabel(Resources resources, long count) {
        return formatCount(count);
    }

    /** A token count with its unit, as the day detail says it. */
    public static String count(Resources resources, long tokens) {
        return resources.getString(R.string.stats_day_tokens, formatCount(tokens));
    }

    public static String formatTokens(Resources resources, long tokens) {
        return count(resources, tokens);
    }

    public static String percent(int value) {
        return value + "%";
    }

    /** A day in the device's medium date style, such as "Dec 14, 2026". */
    public static String date(LocalDate date) {
        return date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()));
    }

    /** An ISO day such as "2026-12-14", or null when there is none or it does not parse. */
    public static LocalDate parseDate(String day) {
        if (day == null) {
            return null;
        }
        try {
            return LocalDate.parse(day);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The local day of an instant in epoch milliseconds. */
    public static LocalDate parseDate(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}

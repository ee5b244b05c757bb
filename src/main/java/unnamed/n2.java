package unnamed;

import android.content.res.Resources;

import kotlin.math.MathKt;

/** A holder several files reach under this short name; each member hands on to the one name. */
public final class n2 {
    private n2() {
    }

    /** value rounded to the nearest int (halves up). */
    public static int z(float value) {
        return MathKt.roundToInt(value);
    }

    /** value with one decimal ("2.5"); NaN and the infinities by name. */
    public static String K(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /**
     * A byte count as the download and update rows show it: bytes, then kB, MB and GB in steps of
     * 1000, with one decimal below 100 ("1.5 MB", "230 kB"), in the resources' locale.
     */
    public static String D(Resources resources, long bytes) {
        String[] units = {"B", "kB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (value >= 1000 && unit < units.length - 1) {
            value /= 1000;
            unit++;
        }
        String number = unit == 0 || value >= 100 ? String.valueOf(Math.round(value))
                : String.format(resources.getConfiguration().getLocales().get(0), "%.1f", value);
        return number + " " + units[unit];
    }

    /** The strings in the app's current locale (LocaleComposables.rememberLocalizedContext). */
    public static LocalizedContext w(Composer composer) {
        return LocaleComposables.rememberLocalizedContext(composer);
    }

    /** A border in the shape (Borders.border), as AppHelpers' notice banner calls it. */
    public static Modifier o(Modifier modifier, long color, ShapeSpec shape) {
        return Borders.border(modifier, color, shape);
    }
}

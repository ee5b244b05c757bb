package unnamed;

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

    /** The strings in the app's current locale (LocaleComposables.rememberLocalizedContext). */
    public static LocalizedContext w(Composer composer) {
        return LocaleComposables.rememberLocalizedContext(composer);
    }
}

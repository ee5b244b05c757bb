package unnamed;

import java.util.Locale;

/** The strings of a locale, as the date strip reads them (LocalizedContext is the one the app builds). */
public abstract class LocalizedStrings {
    public final Locale locale;

    protected LocalizedStrings(Locale locale) {
        this.locale = locale;
    }

    public abstract String getString(int id, Object... args);
}

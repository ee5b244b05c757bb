/*
 * Wraps a Locale so that two wrappers are equal, and hash alike, exactly when their locales are
 * equal.
 */
package unnamed;

import java.util.Locale;

/** One of the app's locales. */
public final class AppLocale {
    public final Locale locale;

    public AppLocale(Locale locale) {
        this.locale = locale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppLocale && locale.equals(((AppLocale) other).locale);
    }

    @Override
    public int hashCode() {
        return locale.hashCode();
    }

    @Override
    public String toString() {
        // Prints the BCP 47 tag, e.g. en-US for Locale.US.
        return locale.toLanguageTag();
    }
}

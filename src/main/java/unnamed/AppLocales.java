/*
 * Wraps an ordered list of AppLocale values and delegates equality, hashing and text to it, so the
 * same locales in another order compare unequal.
 */
package unnamed;

import java.util.List;

/** The app's locales in the platform's order of preference. */
public final class AppLocales {
    public final List<AppLocale> locales;

    public AppLocales(List<AppLocale> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppLocales && locales.equals(((AppLocales) other).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }

    @Override
    public String toString() {
        // Prints each locale's language tag in list form, e.g. [en-US, fr].
        return locales.toString();
    }
}

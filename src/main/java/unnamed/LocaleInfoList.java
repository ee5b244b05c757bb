/*
 * Wraps a list of locale entries so it can be iterated and compared by content. Equality and hash
 * come only from the held list, so two wrappers over equal lists match.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** A text's list of locales (LocaleKeys), first the preferred one. */
public final class LocaleInfoList implements Iterable<Object> {
    public static final LocaleInfoList EMPTY = new LocaleInfoList(Collections.emptyList());

    /**
     * The list passed in is kept as is, so later changes to that list show through this wrapper.
     */
    public final List locales;

    public LocaleInfoList(List locales) {
        this.locales = locales;
    }

    @Override
    public Iterator<Object> iterator() {
        return locales.iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleInfoList && ((LocaleInfoList) other).locales.equals(locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }
}

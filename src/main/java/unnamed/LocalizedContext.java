package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/** The resources, locale and clock style (24-hour or not) that automation summaries are written with. */
public final class LocalizedContext extends LocalizedStrings {
    public final Resources resources;
    public final boolean use24Hour;
    /** use24Hour under the name the time sheet reads. */
    public final boolean is24Hour;

    public LocalizedContext(Resources resources, Locale locale, boolean use24Hour) {
        super(locale);
        this.resources = resources;
        this.use24Hour = use24Hour;
        this.is24Hour = use24Hour;
    }

    @Override
    public String getString(int id, Object... args) {
        return args.length == 0 ? resources.getString(id) : resources.getString(id, args);
    }

    public String text(int id, Object... args) {
        return getString(id, args);
    }

    public String getQuantityString(int id, int quantity, Object... args) {
        return resources.getQuantityString(id, quantity, args);
    }
}

package unnamed;

import android.content.res.Resources;

/** The strings of one configuration, for summaries and run labels written outside composition. */
public final class LocalizedContext {
    public final Resources resources;

    public LocalizedContext(Resources resources) {
        this.resources = resources;
    }

    /** With no arguments the text is taken as it stands, so a lone '%' in it is kept. */
    public String getString(int id, Object... args) {
        return args.length == 0 ? resources.getString(id) : resources.getString(id, args);
    }

    public String text(int id, Object... args) {
        return getString(id, args);
    }
}

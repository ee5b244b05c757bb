package unnamed;

import android.content.res.Resources;

/** The strings of one configuration, for summaries and run labels written outside composition. */
public final class LocalizedContext {
    public final Resources resources;

    public LocalizedContext(Resources resources) {
        this.resources = resources;
    }

    public String getString(int id, Object... args) {
        return resources.getString(id, args);
    }

    public String text(int id, Object... args) {
        return resources.getString(id, args);
    }
}

package unnamed;

import android.content.pm.ShortcutInfo;

/** The shortcut settings of API 33 and later (HypernovaUiUtils.setDynamicShortcuts). */
public final class Api33Shortcuts {
    private Api33Shortcuts() {
    }

    /** The shortcut is shown on every surface: none is excluded. */
    public static void configure(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}

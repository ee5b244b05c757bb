package unnamed;

import android.content.res.Resources;

/** A system bar with a transparent scrim whose icons are light or dark as detectDarkMode says. */
public final class BarStyle {
    public final Mapper2 detectDarkMode;

    public BarStyle(Mapper2 detectDarkMode) {
        this.detectDarkMode = detectDarkMode;
    }

    public final boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.map(resources);
    }
}

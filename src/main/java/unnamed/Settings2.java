/*
 * Holds font variation settings as a list after checking that no axis name appears more than once;
 * equality and hash come from that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Settings2 {
    public final List settings;

    public Settings2(FontVariationSetting... fontVariationSettings) {
        // Counts the settings that share each axis name. The count includes the setting itself, so
        // 1 means unique; with axes wght, wdth and wght, the first wght counts 2.
        for (FontVariationSetting fontVariationSetting : fontVariationSettings) {
            String axisName = fontVariationSetting.getAxisName();
            int count = 0;
            for (FontVariationSetting fontVariationSetting2 : fontVariationSettings) {
                if (Equality.equal(fontVariationSetting2.getAxisName(), axisName)) {
                    count++;
                }
            }
            if (count != 1) {
                // Gathers every clashing setting for the message passed to require.
                ArrayList duplicates = new ArrayList();
                for (FontVariationSetting fontVariationSetting3 : fontVariationSettings) {
                    if (Equality.equal(fontVariationSetting3.getAxisName(), axisName)) {
                        duplicates.add(fontVariationSetting3);
                    }
                }
                ArgumentChecker.require("'" + axisName + "' must be unique. Actual [" + duplicates + "]");
            }
        }
        // An empty argument list skips all checks and yields an empty list.
        this.settings = ListFactory.listOf(fontVariationSettings);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return false;
        }
        return Equality.equal(this.settings, ((Settings2) obj).settings);
    }

    @Override
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override
    public final String toString() {
        return "Settings(settings=" + this.settings + ")";
    }
}

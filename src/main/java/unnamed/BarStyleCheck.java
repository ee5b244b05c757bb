package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Tells whether a system bar should be dark. Kind 10, the one the app makes, follows night mode. */
public final class BarStyleCheck implements Mapper2 {
    public final int kind;

    public BarStyleCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}

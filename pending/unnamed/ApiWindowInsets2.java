/*
 * Answers window-insets queries by converting each type mask with InsetsTypes.toPlatform and
 * asking the platform WindowInsets kept by InsetsBase, wrapping any Insets result in InsetsValue.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ApiWindowInsets2 extends InsetsBase {
    /**
     * One shared instance around the platform's consumed insets, built with a null second
     * argument.
     */
    public static final InsetsCompat CONSUMED = InsetsCompat.wrap(WindowInsets.CONSUMED, null);

    public ApiWindowInsets2(InsetsCompat rootWindowInsetsCompatImpl, ApiWindowInsets2 other) {
        super(rootWindowInsetsCompatImpl, other);
    }

    public ApiWindowInsets2(InsetsCompat rootWindowInsetsCompatImpl, WindowInsets platformInsets) {
        super(rootWindowInsetsCompatImpl, platformInsets);
    }

    @Override public InsetsValue getInsets(int typeMask) {
        return InsetsValue.of(this.platformInsets.getInsets(InsetsTypes.toPlatform(typeMask)));
    }

    @Override public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValue.of(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(typeMask)));
    }

    /**
     * Does nothing, so nothing is taken from the given view.
     */
    @Override public void applyRootView(View view) {}

    @Override public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatform(typeMask));
    }
}

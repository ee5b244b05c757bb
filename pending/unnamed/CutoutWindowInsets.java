/*
 * Wraps a platform WindowInsets so that cutout queries come back as wrapper types.
 * getDisplayCutout and consumeDisplayCutout both go through the held platformInsets and wrap the
 * result. equals compares the platform, root and visible insets inherited from WindowInsetsBase.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class CutoutWindowInsets extends WrappedWindowInsets {
    public CutoutWindowInsets(InsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public CutoutWindowInsets(InsetsCompat windowInsetsCompat, CutoutWindowInsets source) {
        super(windowInsetsCompat, source);
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        // The consumed insets are wrapped as a new object, with null as wrap's second argument.
        return InsetsCompat.wrap(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CutoutWindowInsets)) {
            return false;
        }
        WindowInsetsBase other = (CutoutWindowInsets) o;
        return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(this.rootInsets, other.rootInsets) && WindowInsetsBase.equalsCutout(this.visibleInsets, other.visibleInsets);
    }

    @Override
    public DisplayCutoutWrapper getDisplayCutout() {
        DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
        // When there is no cutout the result is null, not an empty DisplayCutoutWrapper.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutWrapper(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashing only the platform insets stays consistent with equals, which requires them to
        // match.
        return this.platformInsets.hashCode();
    }
}

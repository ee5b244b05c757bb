/*
 * Wraps a platform DisplayCutout so that equality, hashing and printing all defer to it. toCompat
 * turns the cutout into CutoutInsets through CutoutCompat on API level 30 and above, and gives
 * CutoutInsets.EMPTY on older levels.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public final DisplayCutout displayCutout;

    public DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a subclass instance is never equal, even when it wraps an
        // equal cutout.
        if (o == null || DisplayCutoutWrapper.class != o.getClass()) return false;
        // The wrapped cutout must be non-null here and in hashCode.
        return this.displayCutout.equals(((DisplayCutoutWrapper) o).displayCutout);
    }

    @Override
    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }

    public final CutoutInsets toCompat() {
        if (Build.VERSION.SDK_INT >= 30) {
            return CutoutInsets.of(CutoutCompat.toInsets(this.displayCutout));
        }
        return CutoutInsets.EMPTY;
    }
}

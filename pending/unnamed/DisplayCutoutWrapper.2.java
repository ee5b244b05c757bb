package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

/**
 * DisplayCutoutWrapper's toCompat (the cutout's waterfall insets: CutoutInsets and CutoutCompat exist nowhere), moved out
 * of DisplayCutoutWrapper unchanged: no file calls it. It waits here.
 */
final class DisplayCutoutWrapperPart2 {
    public DisplayCutout displayCutout;

    public final CutoutInsets toCompat() {
        // Below API 30 the cutout is never read, and EMPTY is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            return CutoutInsets.of(CutoutCompat.toInsets(this.displayCutout));
        }
        return CutoutInsets.EMPTY;
    }
}

package unnamed;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;

/** The lazy layout helpers HypernovaUiUtils names under this holder, handing on to the written ones. */
public final class LazyLayouts {
    private LazyLayouts() {
    }

    /** HypernovaUiHelpers.averageItemSize. */
    public static int averageItemSize(LazyListLayoutInfo info) {
        return HypernovaUiHelpers.averageItemSize(info);
    }
}

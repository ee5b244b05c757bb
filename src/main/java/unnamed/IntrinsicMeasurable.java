package unnamed;

/** A child that can tell the size it would take for a given size on the other axis, before it is measured. */
public interface IntrinsicMeasurable extends MeasurableChild {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    /** The intrinsics under the short names MinMaxSizeNode calls them by. */
    default int W(int height) {
        return minIntrinsicWidth(height);
    }

    default int j0(int height) {
        return maxIntrinsicWidth(height);
    }

    default int f(int width) {
        return minIntrinsicHeight(width);
    }

    default int k0(int width) {
        return maxIntrinsicHeight(width);
    }
}

package unnamed;

/** A child that can tell the size it would take for a given size on the other axis, before it is measured. */
public interface IntrinsicMeasurable extends MeasurableChild {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}

package unnamed;

/** A measured child of a layout modifier (MeasurableItem): its size and its placeable. */
public final class PlacedItem {
    public final PointOffset placeable;
    public final int width;
    public final int height;

    public PlacedItem(PointOffset placeable) {
        this.placeable = placeable;
        this.width = placeable.width;
        this.height = placeable.height;
    }
}

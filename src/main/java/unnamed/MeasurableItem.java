package unnamed;

/** The content a layout modifier measures (ComposeLambda's default measure body): its child. */
public final class MeasurableItem {
    public final MeasurableChild child;

    public MeasurableItem(MeasurableChild child) {
        this.child = child;
    }

    public PlacedItem measure(long constraints) {
        return new PlacedItem(child.measure(constraints));
    }
}

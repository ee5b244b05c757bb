package unnamed;

/** Runs the automation when the computer's battery falls below this percentage. */
public final class BatteryItem implements ComposeDefaults {
    public final int below;

    public BatteryItem(int below) {
        this.below = below;
    }
}

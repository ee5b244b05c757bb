package unnamed;

/** A bitmap config by its number (BitmapImage.getConfig's), as TaggedFunction 16 compares them. */
public final class BitmapConfig {
    public final int value;

    public BitmapConfig(int value) {
        this.value = value;
    }
}

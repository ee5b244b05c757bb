package unnamed;

/** A value of the text callbacks' holder (ValueMapper's default kind reads it, so that the holder is set up). */
public final class SharedConstants {
    public static final int baseValue = 0;

    private SharedConstants() {
    }
}

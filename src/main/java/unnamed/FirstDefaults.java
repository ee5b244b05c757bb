package unnamed;

/** The default of a TypedRecord of kind 0's first slot (the channel), which its constructor reads and replaces. */
public final class FirstDefaults {
    public static final FirstDefaults INSTANCE = new FirstDefaults();

    private FirstDefaults() {
    }
}

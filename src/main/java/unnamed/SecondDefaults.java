package unnamed;

/** The default of a TypedRecord of kind 0's second slot (the handler), which its constructor reads and replaces. */
public final class SecondDefaults {
    public static final SecondDefaults INSTANCE = new SecondDefaults();

    private SecondDefaults() {
    }
}

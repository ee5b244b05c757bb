package unnamed;

public abstract class TimeDefaults {
    public static final long DEFAULT_DURATION;

    static {
        long j;
        j = Color.BLACK;
        // Fixed once at class initialization: black, the default shadow colour of a layer.
        DEFAULT_DURATION = j;
    }
}

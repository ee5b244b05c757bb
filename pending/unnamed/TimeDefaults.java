package unnamed;

public abstract class TimeDefaults {
    public static final long DEFAULT_DURATION;

    static {
        long j;
        int stableFlags = ColorValues.stableFlags;
        j = ColorValues.defaultValue;
        // Fixed once at class initialization from ColorValues.defaultValue.
        DEFAULT_DURATION = j;
    }
}

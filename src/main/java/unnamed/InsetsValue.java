package unnamed;

/** Insets of a window edge each (an insets animation's lower or upper bound: TypedRecord kind 6), handed on to androidx.core's Insets. */
public final class InsetsValue {
    public final androidx.core.graphics.Insets insets;

    private InsetsValue(androidx.core.graphics.Insets insets) {
        this.insets = insets;
    }

    public static InsetsValue fromPlatform(android.graphics.Insets insets) {
        return new InsetsValue(androidx.core.graphics.Insets.toCompatInsets(insets));
    }

    @Override
    public String toString() {
        return insets.toString();
    }
}

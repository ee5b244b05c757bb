package unnamed;

/**
 * Immutable reset description holding a window, from and to strings and an afterLimit flag, with
 * value-based equals, hashCode and toString, and a masked copy helper.
 */
public final class ResetState implements ComposeDefaults {
    public final String window;
    public final boolean afterLimit;
    public final String from;
    public final String to;

    /** No reset to show (the model picker's quota row compares its reset state with it). */
    public static final ResetState NONE = new ResetState(null, null, null, false);

    /**
     * The argument order here is window, from, to, afterLimit, unlike copy$default's order of
     * window, afterLimit, from, to, so swapping the strings compiles without complaint.
     */
    public ResetState(String window, String from, String to, boolean afterLimit) {
        this.window = window;
        this.afterLimit = afterLimit;
        this.from = from;
        this.to = to;
    }

    // Each bit of mask selects the current value of the corresponding field instead of the argument
    public static ResetState copy$default(ResetState resetState, String window, boolean afterLimit, String from, String to, int mask) {
        // For example, mask 13 (bits 1, 4 and 8) keeps window, from and to and takes only
        // afterLimit from the arguments, while mask 0 uses every argument.
        if ((mask & 1) != 0) {
            window = resetState.window;
        }
        boolean newAfterLimit = (mask & 2) != 0 ? resetState.afterLimit : afterLimit;
        String newFrom = (mask & 4) != 0 ? resetState.from : from;
        String newTo = (mask & 8) != 0 ? resetState.to : to;
        return new ResetState(window, newFrom, newTo, newAfterLimit);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResetState)) {
            return false;
        }
        ResetState resetState = (ResetState) other;
        // All four fields must match, with the strings compared through Equality.areEqual.
        if (Equality.areEqual(this.window, resetState.window) && this.afterLimit == resetState.afterLimit && Equality.areEqual(this.from, resetState.from) && Equality.areEqual(this.to, resetState.to)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode2 = Helpers.combineHashBoolean(this.window.hashCode() * 31, 31, this.afterLimit);
        String str = this.from;
        // A null from or to contributes 0 to the hash.
        int i2 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.to;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Reset(window=" + this.window + ", afterLimit=" + this.afterLimit + ", from=" + this.from + ", to=" + this.to + ')';
    }
}

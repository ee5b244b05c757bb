package unnamed;

/** A platform paragraph style's emoji support match (PlatformStyle.emojiSupportMatch), boxed as a saved or restored value holds it. */
public final class IntCount {
    public final int value;

    public IntCount(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntCount && ((IntCount) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

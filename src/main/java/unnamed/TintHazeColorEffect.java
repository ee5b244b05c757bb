/*
 * Immutable pairing of a packed long color with an int blend mode. Equality requires both fields
 * to match, and toString renders them through Color.toColorString and blendModeString.
 */
package unnamed;

public final class TintHazeColorEffect {

    public final long color;
    public final int blendMode;

    /**
     * The parameter order, blend mode then color, is the reverse of the field order.
     */
    public TintHazeColorEffect(int blendMode, long color) {
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TintHazeColorEffect)) {
            return false;
        } else {
            TintHazeColorEffect effect = (TintHazeColorEffect) other;
            if (!Equality.areEqual(this.color, effect.color)) {
                return false;
            } else {
                return this.blendMode == effect.blendMode;
            }
        }
    }

    @Override
    public int hashCode() {
        int seed = Color.HASH_SEED;
        // The hash is the blend mode's hash plus 31 times the color's Long hash, so equal effects
        // hash equally.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }

    @Override
    public String toString() {
        String colorText = Color.toColorString(this.color);
        return "TintColorHazeColorEffect(color=" + colorText + ", blendMode=" + FocusTraversalUtils.blendModeString(this.blendMode) + ")";
    }

}

/*
 * Provides one shared outsets value, EMPTY, built once when the class loads after a non-negativity
 * check on its four edges. Equality, hashing and the text form all work on constant zero edges. So
 * equals depends only on the other object being a LayerOutsets and on the constant comparisons,
 * and hashCode returns one fixed number.
 */
package unnamed;

/**
 * Outsets for each edge (left, top, right, bottom) of a graphics layer; every edge is zero here.
 */
public final class LayerOutsets {
    public static final LayerOutsets EMPTY;

    static {
        LayerOutsets outsets = new LayerOutsets();
        // Each edge is checked against zero; a negative edge would go to Preconditions.require
        // before EMPTY is assigned.
        if (PaintState.compare(0.0F, 0.0F) < 0 ||
                PaintState.compare(0.0F, 0.0F) < 0 ||
                PaintState.compare(0.0F, 0.0F) < 0 ||
                PaintState.compare(0.0F, 0.0F) < 0) {
            Preconditions.require("Layer outsets must be non-negative");
        }
        EMPTY = outsets;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof LayerOutsets
                && PaintState.isEqual(0.0F, 0.0F)
                && PaintState.isEqual(0.0F, 0.0F)
                && PaintState.isEqual(0.0F, 0.0F)
                && PaintState.isEqual(0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        // Folds the four zero edge hashes with multiplier 31 in chained order, so every instance
        // yields the same hash.
        int result = ComposeUtils.combineHashFloat(0.0F, ComposeUtils.combineHashFloat(0.0F, Float.hashCode(0.0F) * 31, 31), 31);
        return Float.hashCode(0.0F) + result;
    }

    @Override
    public final String toString() {
        String left = PaintState.format(0.0F);
        String top = PaintState.format(0.0F);
        String right = PaintState.format(0.0F);
        String bottom = PaintState.format(0.0F);
        // The text lists the edges in left, top, right, bottom order, each formatted by
        // PaintState.format.
        return ComposeUtils.startBuilder("LayerOutsets(left=", left, ", top=", top, ", right=")
                .append(right)
                .append(", bottom=")
                .append(bottom)
                .append(")")
                .toString();
    }
}

/*
 * Holds the packed colors of the selection handles and the selection background as an immutable
 * value with equality, hashing and a readable string.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof unnamed.SelectionColors)) return false;

        unnamed.SelectionColors selectionColors = (unnamed.SelectionColors) other;
        // Compares each color through Color.isSameColor rather than with raw ==, the handle color
        // first.
        if (!Color.isSameColor(this.selectionHandleColor, selectionColors.selectionHandleColor)) return false;
        if (!Color.isSameColor(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int stable = Color.HASH_SEED;
        // Combines as the handle hash times 31 plus the background hash; for example, hashes 2 and
        // 5 give 67.
        int handleHash = Long.hashCode(this.selectionHandleColor) * 31;
        return Long.hashCode(this.selectionBackgroundColor) + handleHash;
    }

    @Override
    public String toString() {
        // Colors print through Color.toColorString rather than as raw longs.
        return "SelectionColors(" +
                "selectionHandleColor=" + Color.toColorString(this.selectionHandleColor) + ", " +
                "selectionBackgroundColor=" + Color.toColorString(this.selectionBackgroundColor) +
                ")";
    }
}

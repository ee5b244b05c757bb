/*
 * Caches the last drawing colors, transform matrix and packed size key so callers can tell when a
 * redraw is due. setStyle stores new values and reports whether any of them changed, while
 * updateIfNewer redraws a task only for a newer timestamp.
 */
package unnamed;

public final class DrawStateCache {
    public final EntryMap entries;
    public long foregroundColor;
    public long backgroundColor;
    public long sizeKey;
    public float[] transformMatrix;
    public DrawTask activeTask;

    public long startTime;


    public DrawStateCache() {
        EntryMap shared = SharedFactory.EMPTY;
        this.entries = new EntryMap();
        startTime = -1L;
        backgroundColor = 0L;
        foregroundColor = 0L;

    }

    public final void updateIfNewer(DrawTask drawTask, long foregroundColor, long backgroundColor, float[] transformMatrix, long abber) {
        long lastUpdate = drawTask.lastUpdate;
        // Comparing by subtraction copes with wraparound, and a last update of Long.MIN_VALUE
        // always forces a draw. For example, last 100 and new 150 draws, while new 100 does not.
        if (abber - lastUpdate > 0L || lastUpdate == Long.MIN_VALUE) {
            drawTask.lastUpdate = abber;
            drawTask.draw(drawTask.styleKey, drawTask.sizeKey, foregroundColor, backgroundColor, transformMatrix);
        }

    }

    public final boolean setStyle(long fgColor, long bgColor, float[] matrix, int strictness, int mode) {
        boolean dirty = false;

        if (!PackedPair.isEqual(bgColor, this.backgroundColor)) {
            this.backgroundColor = bgColor;
            dirty = true;
        }

        if (!PackedPair.isEqual(fgColor, this.foregroundColor)) {
            this.foregroundColor = fgColor;
            dirty = true;
        }

        // Any non-null matrix counts as a change, even the same array.
        if (matrix != null) {
            this.transformMatrix = matrix;
            dirty = true;
        }

        // For example, strictness 1 and mode 2 pack to 0x100000002.
        long sizeKey = (long)strictness << 32 | (long)mode & 4294967295L;
        if (sizeKey != this.sizeKey) {
            this.sizeKey = sizeKey;
            dirty = true;
        }

        return dirty;
    }

}

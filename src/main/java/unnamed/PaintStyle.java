/*
 * Immutable style value carrying a label, shape measures, an icon, a background colour and a
 * boolean flag. Each construction takes the next number from a static counter as its
 * correlationId, guarded by idLock so that concurrent constructors never share a number. equals
 * and hashCode ignore correlationId, so two styles built from the same arguments compare equal
 * while keeping distinct ids.
 */
package unnamed;

public final class PaintStyle {
    public static final AndroidSupport idLock = new AndroidSupport(5);
    public static int instanceCount;
    public final float alpha;
    public final float allowFavorites;
    public final long backgroundBrushStart;
    public final int backgroundBrushStartY;
    public final float borderWidth;
    public final float corners;
    public final VectorGroup icon;
    public final String label;
    public final boolean serialId;
    public final int correlationId;

    public PaintStyle(String label, float corners, float borderWidth, float alpha, float allowFavorites,
            VectorGroup icon, long backgroundBrushStart, int backgroundBrushStartY, boolean serialId) {
        int correlationId;
        int assigned;
        // instanceCount is read and bumped in one locked step: the first instance gets 0, the next
        // gets 1, and so on.
        synchronized (idLock) {
            int current = instanceCount;
            instanceCount = current + 1;
            assigned = current;
        }
        correlationId = assigned;
        this.label = label;
        this.corners = corners;
        this.borderWidth = borderWidth;
        this.alpha = alpha;
        this.allowFavorites = allowFavorites;
        this.icon = icon;
        this.backgroundBrushStart = backgroundBrushStart;
        this.backgroundBrushStartY = backgroundBrushStartY;
        this.serialId = serialId;
        this.correlationId = correlationId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaintStyle that)) {
            return false;
        }
        String labelCopy = that.label;
        // corners and borderWidth are compared through PaintState.isEqual, alpha and
        // allowFavorites with plain ==, and the colour through f10.c; icon must be non-null, or
        // this throws.
        return Equality.equal(this.label, labelCopy)
                && PaintState.isEqual(this.corners, that.corners)
                && PaintState.isEqual(this.borderWidth, that.borderWidth)
                && this.alpha == that.alpha
                && this.allowFavorites == that.allowFavorites
                && this.icon.equals(that.icon)
                && f10.c(this.backgroundBrushStart, that.backgroundBrushStart)
                && this.backgroundBrushStartY == that.backgroundBrushStartY
                && this.serialId == that.serialId;
    }

    public final int hashCode() {
        // Folds the fields that equals compares into the hash with multiplier 31, in the same
        // order; label must be non-null here, or hashCode throws.
        int result = this.label.hashCode() * 31;
        float corners = this.corners;
        result = ComposeUtils.hashScaled(corners, result, 31);
        float borderWidth = this.borderWidth;
        result = ComposeUtils.hashScaled(borderWidth, result, 31);
        float alpha = this.alpha;
        result = ComposeUtils.hashScaled(alpha, result, 31);
        float allowFavorites = this.allowFavorites;
        result = ComposeUtils.hashScaled(allowFavorites, result, 31);
        result = (result + this.icon.hashCode()) * 31;
        int colorHashSeed = f10.i;
        long backgroundBrushStart = this.backgroundBrushStart;
        result = Helpers.combineHashLong(backgroundBrushStart, result, 31);
        result = Helpers.combineHashInt(this.backgroundBrushStartY, result, 31);
        return Boolean.hashCode(this.serialId) + result;
    }

    /** A list of the one character (Kotlin's listOf), as TaggedFunction's spelled-out label calls it. */
    public static java.util.List listOf(char element) {
        return Lists.single(element);
    }
}

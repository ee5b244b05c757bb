/*
 * Immutable pair of a blur style and an optional performance mode, compared and hashed by value.
 */
package unnamed;

public final class BlurConfiguration {
    public final BlurStyle style;
    public final PerformanceMode performanceMode;

    public BlurConfiguration(BlurStyle style, PerformanceMode performanceMode) {
        this.style = style;
        this.performanceMode = performanceMode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlurConfiguration)) {
            return false;
        }
        BlurConfiguration blurConfiguration = (BlurConfiguration) other;
        // style must be non-null on this side, while performanceMode may be null on either side
        // because Equality.equal handles it.
        return this.style.equals(blurConfiguration.style) && Equality.equal(this.performanceMode, blurConfiguration.performanceMode);
    }

    public final int hashCode() {
        // The hash is 31 times the style hash plus the mode hash, using 0 for a null mode, which
        // keeps it consistent with equals.
        int hash = style.hashCode() * 31;
        PerformanceMode performanceMode = this.performanceMode;
        return hash + (performanceMode != null ? performanceMode.hashCode() : 0);
    }

    public final String toString() {
        return "BlurConfiguration(style=" + this.style + ", performanceMode=" + this.performanceMode + ')';
    }
}

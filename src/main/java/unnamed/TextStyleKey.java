/*
 * Holds a text style as a value: five packed long attributes, optional axis values and a font
 * family. equals and hashCode are built from the same seven fields.
 */
package unnamed;

import java.util.Arrays;

public final class TextStyleKey {
    public final long baselineShift;
    public final long background;
    public final float[] axisValues;
    public final Defaults4 fontFamily;
    public final long color;
    public final long letterSpacing;

    public TextStyleKey(long color, long background, long letterSpacing, long baselineShift, long textDecoration, float[] axisValues, Defaults4 fontFamily) {
        this.color = color;
        this.background = background;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textDecoration = textDecoration;
        this.axisValues = axisValues;
        this.fontFamily = fontFamily;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TextStyleKey.class != obj.getClass()) {
            return false;
        }
        TextStyleKey other = (TextStyleKey) obj;
        // color, background and textDecoration must match exactly, while letterSpacing and
        // baselineShift are compared through PackedPair.isEqual.
        if (this.color != other.color || this.background != other.background || this.textDecoration != other.textDecoration || !PackedPair.isEqual(this.letterSpacing, other.letterSpacing) || !PackedPair.isEqual(this.baselineShift, other.baselineShift)) {
            return false;
        }
        float[] values = this.axisValues;
        // Axis arrays match when both are null or both have equal contents; one null and one not
        // is unequal. fontFamily is compared by reference.
        if (values == null) {
            if (other.axisValues == null) {
                return this.fontFamily == other.fontFamily;
            }
        } else if (other.axisValues != null) {
            return Arrays.equals(values, other.axisValues) && this.fontFamily == other.fontFamily;
        }
        return false;
    }

    public final int hashCode() {
        // Folds each long in with a factor of 31, adds the array hash (0 when null), then adds the
        // fontFamily hash, which requires fontFamily to be non-null.
        return ((Helpers.combineHashLong(this.baselineShift, Helpers.combineHashLong(this.letterSpacing, Helpers.combineHashLong(this.textDecoration, Helpers.combineHashLong(this.background, Long.hashCode(this.color) * 31, 31), 31), 31), 31) + (this.axisValues != null ? Arrays.hashCode(this.axisValues) : 0)) * 31) + this.fontFamily.hashCode();
    }

    public final long textDecoration;
}

/*
 * Holds two float tables of equal length and converts a value in either direction by interpolating
 * between them through AndroidSupport.interpolate. Equality, hashing and the text form all go by
 * the tables' contents, so two converters built from equal arrays act as the same key.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fontSizeInSp, float[] fontSizeInPx) {
        // Both arrays must have the same nonzero length. They are kept by reference, so later
        // writes to either array change this converter. When the check fails,
        // Preconditions.require runs, and if it returns, throw null raises a NullPointerException.
        if (fontSizeInSp.length == fontSizeInPx.length && fontSizeInSp.length != 0) {
            this.fromSpValues = fontSizeInSp;
            this.toDpValues = fontSizeInPx;
        } else {
            Preconditions.require("Array lengths must match and be nonzero");
            throw null;
        }
    }

    @Override // unnamed.FloatConverter
    public final float convertToPx(float f) {
        // Passes the two tables in the reverse order from convertToDp, so the two methods map in
        // opposite directions.
        return AndroidSupport.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override // unnamed.FloatConverter
    public final float convertToDp(float f) {
        return AndroidSupport.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    public final int hashCode() {
        // Returns 31 times the content hash of fromSpValues plus the content hash of toDpValues,
        // which agrees with equals.
        return Arrays.hashCode(this.toDpValues) + ((Arrays.hashCode(this.fromSpValues) + 0) * 31);
    }

    public final String toString() {
        String strArrayToString = Arrays.toString(this.fromSpValues);
        String strArrayToString2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + strArrayToString + ", toDpValues=" + strArrayToString2 + "}";
    }
}

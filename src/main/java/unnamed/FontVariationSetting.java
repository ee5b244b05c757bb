/*
 * Font variation setting whose axis is always wght, storing an integer value and exposing it as a
 * float. Equality and hashing use only that value, since the axis never changes.
 */
package unnamed;

public final class FontVariationSetting {
    public final int value;

    public FontVariationSetting(int value) {
        this.value = value;
    }

    public final String getAxisName() {
        return "wght";
    }

    public final float getValue() {
        return (float) this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontVariationSetting)) return false;
        return this.value == ((FontVariationSetting) obj).value;
    }

    @Override
    public final int hashCode() {
        // The hash is the value plus a fixed constant, so weight 400 hashes to 113071412.
        return this.value + 113071012;
    }

    @Override
    public final String toString() {
        return Helpers.wrapInt(this.value, "FontVariation.Setting(axisName='wght', value=", ")");
    }
}

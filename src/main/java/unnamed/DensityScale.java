/*
 * An immutable pair of density and font scale that serves as a Density and compares by value.
 */
package unnamed;

public final class DensityScale implements Density {

    public final float density;

    public final float fontScale;

    public DensityScale(float f, float f4) {
        this.density = f;
        this.fontScale = f4;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    public final int hashCode() {
        // Density is multiplied by 31 before fontScale is added, so swapped values usually hash
        // differently.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    public final String toString() {
        return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof DensityScale)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Float.hashCode used in hashCode.
        if(Float.compare(this.density, ((DensityScale)obj).density) != 0) {
            return false;
        }
        return Float.compare(this.fontScale, ((DensityScale)obj).fontScale) == 0;
    }
}

/*
 * Density whose density and font scale are both always 1, so nothing is scaled.
 */
package unnamed;

public final class FixedScale implements Density {
    @Override // unnamed.Density
    public final float getDensity() {
        return 1.0f;
    }

    @Override // unnamed.Density
    public final float getFontScale() {
        return 1.0f;
    }
}

package unnamed;

/**
 * The fling decay of a density (Compose's spline-based decay: a fling slows with the platform's scroll friction,
 * ScrollDefaults.scrollFriction, scaled to the screen's density), as ScrollDefaults.rememberDensityState makes it for
 * y90. No member of it is called in the first commit.
 */
public final class pl2 {
    public final Density density;

    public pl2(Density density) {
        this.density = density;
    }

    /** The velocity tracker that ActionLambda's drag feeds. */
    public final vn1 g = new vn1();
}

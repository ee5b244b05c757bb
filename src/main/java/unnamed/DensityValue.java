package unnamed;

/** The density a snap fling computes with (DispatchLambda2 1). */
public final class DensityValue {
    public final float density;

    public DensityValue(float density) {
        this.density = density;
    }
}

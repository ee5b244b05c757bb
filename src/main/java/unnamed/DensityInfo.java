package unnamed;

/** A composition's density (Density is one) as ComposeLambda reads it from Locals.DENSITY. */
public interface DensityInfo {
}

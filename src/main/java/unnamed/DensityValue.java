package unnamed;

/** A density as DispatchLambda2 1 hands it to a FlingConfig. */
public interface DensityValue {
}

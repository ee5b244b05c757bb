package unnamed;

/** A provider as DispatchLambda2 1 hands it to a FlingConfig. */
public interface SnapProvider {
}

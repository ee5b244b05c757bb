package unnamed;

/** Where a snap fling finds its snap positions (DispatchLambda2 1 hands it to the fling). */
public interface SnapProvider {
}

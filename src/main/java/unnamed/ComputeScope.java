package unnamed;

/** A certificate pinner as LazyComputation reads it: its chain cleaner (helpers), which rebuilds a peer's chain. */
public final class ComputeScope {
    public final AppUiHelpers helpers;

    public ComputeScope(AppUiHelpers helpers) {
        this.helpers = helpers;
    }
}

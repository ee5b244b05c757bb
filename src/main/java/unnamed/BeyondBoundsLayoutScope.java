package unnamed;

/**
 * What a search beyond a lazy list's visible items asks while it lays them out one at a time
 * (ConditionCheck is one; HypernovaUiUtils.searchBeyondBounds hands one to its block as a BeyondBoundsScope):
 * whether more items lie beyond the ones laid out so far.
 */
public interface BeyondBoundsLayoutScope {
    boolean matches();
}

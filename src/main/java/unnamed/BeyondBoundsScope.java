package unnamed;

/**
 * What a search beyond a lazy list's visible items asks while it lays them out one at a time
 * (ConditionCheck, which HypernovaUiUtils.2.java's searchBeyondBounds builds): whether more items lie
 * beyond the ones laid out so far.
 */
public interface BeyondBoundsScope {
    boolean matches();
}

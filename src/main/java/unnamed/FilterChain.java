package unnamed;

/**
 * The text toolbar's overflow menu state, as TaskNode kind 14 hands it to a mapper: its entries (ShareTargetEntry, the
 * apps that process text, HypernovaUtils.populateShareTargets) and a revision that each refresh moves on.
 */
public final class FilterChain {
    public final java.util.ArrayList targets = new java.util.ArrayList();
    public int revision;

    public void refresh() {
        revision++;
    }
}

package unnamed;

/** An observer of a FilterBucket under one key (SwitchTask 16): made enabled, turned off while its owner hands it on. */
public final class RunTracker {
    public final FilterBucket owner;
    public boolean enabled = true;

    public RunTracker(FilterBucket owner) {
        this.owner = owner;
    }
}

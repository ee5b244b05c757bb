package unnamed;

/**
 * A scrollable node's range as the scroll-capture walk reads it (TailscaleHelpers.collectScrollCandidates): provider gives
 * how far it can scroll. AxisRange is one (its maxValue).
 */
public abstract class ScrollRange {
    public final Provider2 provider;

    protected ScrollRange(Provider2 provider) {
        this.provider = provider;
    }
}

package unnamed;

/** A scrollable area's state as a delta consumer: it takes what it can of a drag's delta and answers what it took. */
public interface ScrollStateProvider {
    float dispatchRawDelta(float delta);
}

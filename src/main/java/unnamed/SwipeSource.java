package unnamed;

/** What a drag pass scrolls (ComposableLambda2 20): a scrollable, by its scrolling logic. */
public final class SwipeSource {
    public final SwipeScale scale;

    public SwipeSource(SwipeScale scale) {
        this.scale = scale;
    }
}

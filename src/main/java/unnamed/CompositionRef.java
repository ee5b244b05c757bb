package unnamed;

/**
 * A view's hold on the composition it hosts.
 */
public final class CompositionRef {
    public final Composition composition;

    public CompositionRef(Composition composition) {
        this.composition = composition;
    }
}

package unnamed;

/** The horizontal axis under the name ActionHandler4 kind 22 compares a scroll logic's (ho2.d) with. */
public final class ComposerConstants2Horizontal {
    public static final Orientation Horizontal = Orientation.Horizontal;

    private ComposerConstants2Horizontal() {
    }
}

package unnamed;

/** A scrollable node's semantics action, as the scroll-capture walk reads it: SCROLL_BY is ScrollSemantics.kt's scrollByOffset. */
public final class ScrollKeys {
    public static final Object SCROLL_BY = SemanticActionKeys.scrollByOffset;

    private ScrollKeys() {
    }
}

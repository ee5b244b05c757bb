package unnamed;

/** A link in a text (ActionTask label 6 opens it): its target, a LinkTarget. */
public final class LinkSpan {
    public final Object item;

    public LinkSpan(Object item) {
        this.item = item;
    }
}

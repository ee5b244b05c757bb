package unnamed;

/**
 * What a DisposableEffect of Continuation2 gives back, undone when the effect leaves: kind 6 takes the child
 * transition out of its parent's k, kind 8 the child animation out of its parent's j (kinds 10 and 12 added them).
 * Kinds 4 and 7 (Continuation2 3, 11, which nothing builds) have nothing to undo that a file shows; kind 9 unbinds the
 * host view that Continuation2 21 bound to an insets holder.
 * Under the same name, a host view's node with its semantics as its content capture host gives it (node, kind 0).
 */
public final class Wrapper implements DisposeAction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final CaptureNode node;

    public Wrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.node = null;
    }

    public Wrapper(CaptureNode node) {
        this.kind = 0;
        this.first = null;
        this.second = null;
        this.node = node;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 6:
                ((eb3) first).k.remove(second);
                break;
            case 8:
                ((eb3) first).j.remove(second);
                break;
            case 9:
                ((CacheHolder) first).unbind((android.view.View) second);
                break;
            default:
                break;
        }
    }
}

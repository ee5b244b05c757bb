package unnamed;

/**
 * A node of a vector image's render tree (a q42 path or a wv0 group). c() tells the tree's listener that the node
 * changed; a group hands its listener on to the children it is given.
 */
public abstract class VectorComponent {
    public Runnable invalidateListener;

    public final void c() {
        if (invalidateListener != null) {
            invalidateListener.run();
        }
    }
}

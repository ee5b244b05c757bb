package unnamed;

/**
 * The emoji font's metadata as the loader hands it to its callback (StateCallback): an EmojiMetadata. ActionHandler4 17
 * names a pointer interop filter wa1 too: g is whether it hands the gesture's touches to its view.
 */
public final class wa1 extends EmojiMetadata {
    public n92 g = n92.Unknown;
    /** The listeners joined to it (LambdaDispatcher kind 11 adds one by c; hp kind 0 takes it out). */
    public final java.util.List listeners = new java.util.ArrayList();

    /** Adds the listener to the source, a wa1. */
    public static void c(Object source, Object listener) {
        ((wa1) source).listeners.add(listener);
    }
}

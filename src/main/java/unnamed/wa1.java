package unnamed;

/**
 * The emoji font's metadata as the loader hands it to its callback (StateCallback): an EmojiMetadata. ActionHandler4 17
 * names a pointer interop filter wa1 too: g is whether it hands the gesture's touches to its view.
 */
public final class wa1 extends EmojiMetadata {
    public n92 g = n92.Unknown;
}

package unnamed;

/** The emoji font's metadata as the loader hands it to its callback (StateCallback): an EmojiMetadata. */
public final class wa1 extends EmojiMetadata {
}

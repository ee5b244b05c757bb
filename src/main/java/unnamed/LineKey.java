package unnamed;

/** An alignment line as a key of a layout's line positions (TaggedFunction kind 3). */
public abstract class LineKey {
}

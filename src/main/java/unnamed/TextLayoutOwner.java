package unnamed;

/** What lays a paragraph out in the carried text layout: cache holds its TypefaceCache. */
public final class TextLayoutOwner {
    public Object cache;
}

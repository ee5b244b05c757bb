package unnamed;

/** The typefaces a text layout resolved: its resolver and the last result that may still change. */
public final class TypefaceCache {
    public Object resolver;
    public TypefaceRef lastResult;
}

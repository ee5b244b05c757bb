package unnamed;

/**
 * The carried text layout's font family resolver: the typeface of a family in a weight, style and synthesis
 * (ComposeLambda4 kind 18, which nothing constructs; the build's text resolves its typefaces in TextComposables).
 */
public interface FontResolver {
    TypefaceResult resolve(Defaults4 family, FontWeight weight, int style, int synthesis);
}

package unnamed;

/** A font resolver that takes a style's font part as SpanSpec holds it (FontResolverImpl is one). */
public interface FontLoaderImpl extends FontResolver {
    default TypefaceResult resolve(FontFamilyRef family, FontWeightValue weight, int style, int synthesis) {
        return resolve(family == null ? null : family.family, (FontWeight) weight, style, synthesis);
    }
}

package unnamed;

/** A text style's font family (its Defaults4, null for the default), as a font loader takes it (FontLoaderImpl). */
public final class FontFamilyRef {
    public final Defaults4 family;

    public FontFamilyRef(Defaults4 family) {
        this.family = family;
    }
}

package unnamed;

/** A font cache's key for one font (LambdaDispatcher kind 24). */
public final class zh {
    public final uh2 font;

    public zh(uh2 font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zh && Equality.areEqual(((zh) other).font, font);
    }

    @Override
    public int hashCode() {
        return font == null ? 0 : font.hashCode();
    }
}

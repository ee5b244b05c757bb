package unnamed;

/** A font's key in the typeface cache (LambdaDispatcher kind 24): equal for the same font. */
public final class zh {
    public final uh2 font;

    public zh(uh2 font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof zh && ((zh) other).font.equals(font);
    }

    @Override
    public int hashCode() {
        return font.hashCode();
    }
}

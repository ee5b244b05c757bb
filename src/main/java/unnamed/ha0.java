package unnamed;

/** The emoji loader's glyph checker, which the matcher asks whether the font draws a sequence itself: a GlyphCache. */
public final class ha0 extends GlyphCache {
}

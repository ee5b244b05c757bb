package unnamed;

/**
 * The message action glyphs that IconPainter draws (its kind 2), in the order of its cases. The names
 * of glyphs that no screen names yet come from what IconPainter draws for them.
 */
public enum GlyphType {
    Copy,
    Quote,
    Speaker,
    Stop,
    Rewind,
    Bookmark,
    Select,
    Edit,
    Delete,
    Add
}

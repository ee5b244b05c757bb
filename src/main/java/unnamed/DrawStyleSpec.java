package unnamed;

/** How a text's glyphs are drawn (TextStyleSpec.decorations): the app's text is filled, DrawStyles.fill. */
public final class DrawStyleSpec implements j7 {
}

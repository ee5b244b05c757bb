package unnamed;

import java.util.List;

/**
 * What a paragraph is laid out from (UtilsKt.createTextLayoutSpec): the text in its style, its span styles and
 * placeholders, the layout direction and the density; softWrap breaks lines at the width allowed.
 */
public final class l9 {
    public final String text;
    public final b83 style;
    public final List spanStyles;
    public final List placeholders;
    public final yq0 layoutDirection;
    public final cc0 density;
    public final boolean softWrap;

    public l9(String text, b83 style, List spanStyles, List placeholders, yq0 layoutDirection, cc0 density, boolean softWrap) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.softWrap = softWrap;
    }
}

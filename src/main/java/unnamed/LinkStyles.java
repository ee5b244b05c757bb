/*
 * Holds four optional text styles for one link and compares them by value, so two LinkStyles whose
 * styles match slot by slot are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** The styles of a link in text: plain, focused, hovered and pressed (each may be null). */
public final class LinkStyles {
    public final TextStyleSpec style;
    public final TextStyleSpec focusedStyle;
    public final TextStyleSpec hoveredStyle;
    public final TextStyleSpec pressedStyle;

    public LinkStyles(TextStyleSpec style, TextStyleSpec focusedStyle, TextStyleSpec hoveredStyle, TextStyleSpec pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LinkStyles)) {
            return false;
        }
        LinkStyles styles = (LinkStyles) other;
        // Objects.equals treats two nulls as equal, so a missing style matches only another
        // missing style in the same slot.
        return Objects.equals(styles.style, style) && Objects.equals(styles.focusedStyle, focusedStyle)
                && Objects.equals(styles.hoveredStyle, hoveredStyle) && Objects.equals(styles.pressedStyle, pressedStyle);
    }

    @Override
    public int hashCode() {
        // Objects.hash covers the same four fields that equals compares, which keeps hashCode
        // consistent with equals; a null field hashes as 0.
        return Objects.hash(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}

package unnamed;

/** A text style's resolution as the text field's line heights take it (MetricLabelLambda 0). */
public final class TextStyleSupport {
    private TextStyleSupport() {
    }

    /**
     * The style with its unset values resolved for the direction: the text node (TextComposables) resolves unset
     * values and the direction itself when it lays the text out, so it is the style as given.
     */
    public static Object resolveForDirection(TextStyle2 style, LayoutDirection direction) {
        return style;
    }
}

package unnamed;

/** A laid-out text as a text field's cursor draw reads it (DispatchLambda2 14): its paragraph places the cursor (LayoutInfo is one). */
public abstract class TextLayout {
    public final TextLayout paragraph = this;

    /** The cursor's box before offset: zero wide, from its line's top to its bottom. */
    public abstract RectF2 getCursorRect(int offset);

    /** The text direction at offset (a selection handle's, ColorUtils.SelectionOverlay): left to right unless a layout knows. */
    public ToggleStyle directionAt(int offset) {
        return LayoutDirection.Ltr;
    }
}

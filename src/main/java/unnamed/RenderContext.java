package unnamed;

/**
 * A text field's state as ColorUtils.withRenderContext reads it to tell its input session where the field is (PendingNode
 * is one): its text's layout and its node's coordinates (null until laid out and placed), its input session (null while
 * none is open), its text delegate (its style) and whether it has focus.
 */
public interface RenderContext {
    TextLayoutData currentLayout();

    Link getSession();

    Layer layoutCoordinates();

    TextStyle2 getDelegate();

    boolean hasFocus();
}

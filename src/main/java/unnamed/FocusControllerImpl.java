package unnamed;

/** The focus owner as a keyboard action moves focus through it (FocusController is the one). */
public interface FocusControllerImpl {
    /** Moves focus in direction (1 next, 2 previous); fromAction: asked by an IME action. Returns whether it moved. */
    boolean moveFocus(int direction, boolean fromAction);
}

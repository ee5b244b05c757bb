package unnamed;

/**
 * A text field's input session as the rect of its cursor is told to (HypernovaUtils.updateSelectionCursor; Compose's
 * TextInputSession): the keyboard service that started it (owner, whose state is the session it runs now) and the
 * view's keyboard session (handle), which asks the view to keep the rect on screen.
 */
public final class HandleTarget {
    public final InputService owner;
    public final DefaultInputSession handle;

    public HandleTarget(InputService owner, DefaultInputSession handle) {
        this.owner = owner;
        this.handle = handle;
    }
}

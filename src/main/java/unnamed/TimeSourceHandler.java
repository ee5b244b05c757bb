package unnamed;

/** The undo button's click by kind (0 in its sized row, 1 without one): both run the undo callback. */
public final class TimeSourceHandler implements Provider2 {
    public final UndoCallback onUndoClick;
    public final int kind;

    public TimeSourceHandler(UndoCallback onUndoClick, int kind) {
        this.onUndoClick = onUndoClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onUndoClick.invoke();
    }
}

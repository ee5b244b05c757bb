package unnamed;

/** The selection handle being dragged: the start or the end of the selection, or a text cursor. */
public enum SelectionMode {
    START,
    END,
    CURSOR
}

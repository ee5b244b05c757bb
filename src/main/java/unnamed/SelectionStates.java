package unnamed;

/** The states of a SelectionController that has no selection going (SelectionToggleAction sets IDLE). */
public enum SelectionStates {
    IDLE
}

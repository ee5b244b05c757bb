package unnamed;

/** Which of a text field's handles a drag moves (Source2.draggingHandle): the cursor's or a selection end's. */
public enum DragHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}

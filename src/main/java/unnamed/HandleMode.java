package unnamed;

/** Which handles a text field shows (Source2.setHandleMode): none, the cursor's, or the selection's two. */
public enum HandleMode {
    None,
    Cursor,
    Selection
}

package unnamed;

/** The edit of setting the selection (SetSelectionCommand is one), as the edit log names it. */
public interface SelectionEdit extends TextEdit {
}

package unnamed;

/** The edit of deleting all the text (DeleteAllCommand is one), as the edit log names it. */
public interface DeleteAllEdit extends TextEdit {
}

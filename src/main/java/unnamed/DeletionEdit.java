package unnamed;

/** The edit of deleting text around the cursor (DeleteSurroundingTextCommand is one), as the edit log names it. */
public interface DeletionEdit extends TextEdit {
}

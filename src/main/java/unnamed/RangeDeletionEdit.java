package unnamed;

/** The edit of deleting code points around the cursor, as the edit log names it. */
public interface RangeDeletionEdit extends TextEdit {
}

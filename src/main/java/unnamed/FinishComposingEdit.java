package unnamed;

/** The edit of finishing the composition, as the edit log names it. */
public interface FinishComposingEdit extends TextEdit {
}

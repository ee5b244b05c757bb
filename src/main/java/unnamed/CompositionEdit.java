package unnamed;

/** The edit of setting the composing region, as the edit log names it. */
public interface CompositionEdit extends TextEdit {
}

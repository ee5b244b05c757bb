package unnamed;

/** An edit an input method asks for, as the edit log (TaggedFunction 27) names it: EditCommand is one. */
public interface TextEdit {
}

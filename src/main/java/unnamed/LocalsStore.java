package unnamed;

/** The remembered values' receiver as OperationList.execute names it. */
public interface LocalsStore extends EditorState {
}
